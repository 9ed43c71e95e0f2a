/*
 * Keeps one process-wide Retrofit setup: the singleton holds an OkHttp client plus a Retrofit
 * cached for the configured base URL. Builder.build() writes its client into that same instance,
 * so it must run before retrofit() first builds, and ApiService turns the result into service
 * proxies.
 */
package com.callevex.common.network;

import java.util.concurrent.TimeUnit;

import app.net.ParamInterceptor;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import app.picture.CustomConverterFactory;

import config.AppRegionConfig;

/**
 * 网络连接 管理类；单例模式进行管理连接对象,通过内部构建者进行创建
 */
public class Network {

    /**
     * Set only by Builder.build() and reused each time retrofit() rebuilds.
     */
    private OkHttpClient mOkHttpClient;
    private String mBaseUrl;
    private Retrofit mRetrofit;

    public static final Network getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public Retrofit retrofit() {
        // The Retrofit instance is cached. The base URL is the app's setting
        // (AppRegionConfig.getBaseUrl): when the setting has changed since the instance was
        // built, it is built again for the new address.
        String baseUrl = AppRegionConfig.getInstance().getBaseUrl();
        if (mRetrofit == null || !baseUrl.equals(mBaseUrl)) {
            mBaseUrl = baseUrl;
            // Retrofit consults converter factories in the order they are added, so
            // CustomConverterFactory gets first pick and Gson converts whatever it declines.
            mRetrofit = new Retrofit.Builder().baseUrl(mBaseUrl)
                    .addConverterFactory(new CustomConverterFactory())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(mOkHttpClient)
                    .build();
        }
        return mRetrofit;
    }

    private Network() {

    }

    /**
     * 创建饿汉基对象
     */
    public static class SingletonHolder {
        private static final Network INSTANCE = new Network();

        private SingletonHolder() {
        }
    }

    /**
     * 链接 建造者对象
     */
    public static class Builder {
        private OkHttpClient mOkHttpClient;
        private String mBaseUrl;

        /**
         * 创建链接相关配置信息
         */
        private void ensureSaneDefaults() {
            if (mOkHttpClient == null) {
                // Applied only when client() supplied none: 60-second connect, read and write
                // timeouts, ParamInterceptor on every request, and a RetrofitUrlManager-wrapped
                // builder so requests with a Domain-Name header can go to another host.
                mOkHttpClient = RetrofitUrlManager.getInstance().with(new OkHttpClient.Builder()).readTimeout(60, TimeUnit.SECONDS)
                        .writeTimeout(60, TimeUnit.SECONDS).addInterceptor(new ParamInterceptor()).connectTimeout(60, TimeUnit.SECONDS).build();


            }
        }

        public Builder baseUrl(String baseUrl) {
            mBaseUrl = baseUrl;
            return this;
        }

        public Network build() {
            ensureSaneDefaults();
            // Fills the shared singleton rather than a new object, so each build() replaces the
            // client for all callers; an already cached Retrofit keeps the old client until a base
            // URL mismatch makes retrofit() rebuild.
            Network network = getInstance();
            network.mBaseUrl = mBaseUrl;
            network.mOkHttpClient = mOkHttpClient;
            return network;
        }

        public Builder client(OkHttpClient okHttpClient) {
            mOkHttpClient = okHttpClient;
            return this;
        }

    }

}
