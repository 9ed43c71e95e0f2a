package com.callevex.common.service;

import androidx.annotation.Keep;

import com.callevex.common.network.ResultModel;
import com.callevex.theater.bean.SkitHomeInfoModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 获取剪辑短剧等相关页面的 请求列表
 * <p>
 * 列表中的网络请求都是 使用 Observable<> 接口进行 修饰，以及指定 修饰相关泛型，
 */

@Keep
public interface IndexService {

    /**
     * 作者详情
     */
    @FormUrlEncoded
    @POST("focus/orgDetail")
    Observable<ResultModel<Object>> getAuthorInfo(@FieldMap Map<String, Object> params);

    /**
     * 作者剧集列表
     */
    @FormUrlEncoded
    @POST("focus/episodeList")
    Observable<ResultModel<Object>> getAuthorEpisodeList(@FieldMap Map<String, Object> params);

    /**
     * 推荐列表
     */
    @FormUrlEncoded
    @POST("focus/recommendFocus")
    Observable<ResultModel<Object>> recommendFocus(@FieldMap Map<String, Object> params);

    /**
     * 推荐剧集列表
     */
    @FormUrlEncoded
    @POST("recommend/recommendDrama")
    Observable<ResultModel<Object>> getRecommendDramaList(@FieldMap Map<String, Object> params);

    /**
     * 充值选项
     */
    @POST("vip/rechargeOption")
    Observable<ResultModel<Object>> getRechargeOption();

    /**
     * 查询支付订单状态
     */
    @FormUrlEncoded
    @POST("vip/payOrderState")
    Observable<ResultModel<Object>> getPayOrderState(@FieldMap Map<String, Object> params);

    /**
     * 签到任务信息
     */
    @POST("task/taskDetails")
    Observable<ResultModel<Object>> getSignInfo();

    /**
     * 搜索推荐
     */
    @POST("drama/searchRecommendations")
    Observable<ResultModel<Object>> getSearchRecommendations();

    /**
     * 签到
     */
    @POST("task/checkIn")
    Observable<ResultModel<Object>> toSign();

    /**
     * 分享
     */
    @POST("task/share")
    Observable<ResultModel<Object>> taskShare();

    /**
     * 观看广告
     */
    @FormUrlEncoded
    @POST("task/watchAds")
    Observable<ResultModel<Object>> watchAds(@FieldMap Map<String, Object> params);

    /**
     * 兑换商品列表
     */
    @FormUrlEncoded
    @POST("vip/exchangeProduct")
    Observable<ResultModel<Object>> getExchangeProduct(@FieldMap Map<String, Object> params);

    /**
     * 短剧首页
     */
    @POST("drama/dramaHome")
    Observable<ResultModel<SkitHomeInfoModel>> getSkitHomeInfo();

    /**
     * 短剧分类列表
     */
    @FormUrlEncoded
    @POST("drama/categoryDramaPage")
    Observable<ResultModel<Object>> getSkitCategoryList(@FieldMap Map<String, Object> params);


    /**
     * 短剧热播
     */
    @FormUrlEncoded
    @POST("drama/hotDrama")
    Observable<ResultModel<Object>> getHotDrama(@FieldMap Map<String, Object> params);

    /**
     * 短剧搜索
     */
    @FormUrlEncoded
    @POST("drama/search")
    Observable<ResultModel<Object>> getSearchVideo(@FieldMap Map<String, Object> params);

    /**
     * 短剧详情页
     */
    @FormUrlEncoded
    @POST("drama/episodeDetailsAll")
    Observable<ResultModel<Object>> getEpisodeDetailsALL(@FieldMap Map<String, Object> params);


    /**
     * 短剧 剧集 全部解锁
     */
    @FormUrlEncoded
    @POST("drama/unlockDramaAll")
    Observable<ResultModel<Object>> unlockAllEpisode(@FieldMap Map<String, Object> params);

    /**
     * 短剧 剧集 全部解锁信息
     */
    @FormUrlEncoded
    @POST("drama/unlockAllInfo")
    Observable<ResultModel<Object>> unlockAllInfo(@FieldMap Map<String, Object> params);


    /**
     * 短剧 剧集 单个解锁
     */
    @FormUrlEncoded
    @POST("drama/buyEpisode")
    Observable<ResultModel<Object>> unlockOneEpisode(@FieldMap Map<String, Object> params);

    /**
     * 短剧 剧集 广告解锁
     */
    @FormUrlEncoded
    @POST("drama/adUnlock")
    Observable<ResultModel<Object>> unlockAdsEpisode(@FieldMap Map<String, Object> params);

    /**
     * 短剧 视频喜欢
     */
    @FormUrlEncoded
    @POST("drama/likes")
    Observable<ResultModel<Object>> toLike(@FieldMap Map<String, Object> params);

    /**
     * 短剧 视频收藏
     */
    @FormUrlEncoded
    @POST("drama/favorite")
    Observable<ResultModel<Object>> toCollect(@FieldMap Map<String, Object> params);

    /**
     * 首页关注列表
     */
    @FormUrlEncoded
    @POST("focus/focusList")
    Observable<ResultModel<Object>> getIndexFocusList(@FieldMap Map<String, Object> params);

    /**
     * 关注作者
     */
    @FormUrlEncoded
    @POST("focus/focusOn")
    Observable<ResultModel<Object>> toFocusOn(@FieldMap Map<String, Object> params);

    /**
     * 提交订单
     */
    @FormUrlEncoded
    @POST("vip/preOrder")
    Observable<ResultModel<Object>> createOrder(@FieldMap Map<String, Object> params);

    /**
     * 获取支付方式
     */
    @POST("vip/payType")
    Observable<ResultModel<Object>> getPayMethod();

    /**
     * 即将上映
     */
    @FormUrlEncoded
    @POST("vip/comingSoon")
    Observable<ResultModel<Object>> getComingSoon(@FieldMap Map<String, Object> params);
}
