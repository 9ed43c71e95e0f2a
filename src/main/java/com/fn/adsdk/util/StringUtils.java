package com.fn.adsdk.util;

/**
 * Holds only static helpers; being abstract, it is never instantiated.
 */
public abstract class StringUtils
//字符串工具类
{
    /**
     * A null argument is written as the text "null", because Java string concatenation does that.
     */
    public static String concat(String str1, String str2)
    /*
     *get a string results by two inputs
     *
     * @param str1the first part of string
     * @param str2the second part of string
     * @return string after combine two strings
     */
    {
        //组合字符串
        return (str1 + str2);
    }
}
