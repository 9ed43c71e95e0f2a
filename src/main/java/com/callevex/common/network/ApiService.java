/*
 * Creates Retrofit proxies for the user and index request interfaces; each call fetches the
 * Network singleton's current Retrofit, so a new proxy follows any base URL change.
 */
package com.callevex.common.network;

import com.callevex.common.service.IndexService;
import com.callevex.common.service.UserService;

import retrofit2.Retrofit;

/**
 * 服务实例化 工具类
 */
public class ApiService {

    /**
     * 获取用户相关操作
     */
    public static UserService createUserService() {
        return retrofit().create(UserService.class);
    }

    /**
     * 首页 剪辑/短剧 页面相关主要逻辑
     */
    public static IndexService createIndexService() {
        return retrofit().create(IndexService.class);
    }

    private static Retrofit retrofit() {
        return Network.getInstance().retrofit();
    }

}
