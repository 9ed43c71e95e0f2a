/*
 * Joins prefix, the decimal value and suffix, e.g. ("id", 7, "x") gives id7x.
 */
package com.fn.adsdk.text2;

public abstract class TextBuilder
{
    //依次拼接字符串、整数与字符串
    public static StringBuilder build(String prefix, int value, String suffix)
    {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
