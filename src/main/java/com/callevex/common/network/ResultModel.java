/*
 * Response envelope holding a status code string, success flag, message and a payload typed by T.
 */
package com.callevex.common.network;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * 网络请求 结果解析 数据封装
 */
@Keep
public class ResultModel<T> implements Serializable {
    public String code;//请求结果的状态码
    public boolean success;
    public T data;//请求结果的真正数据
    public String message;
}
