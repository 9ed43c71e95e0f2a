package com.callevex.common.service;

import androidx.annotation.Keep;

import com.callevex.common.network.ResultModel;
import com.callevex.theater.bean.VersionModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * 用户相关 请求列表
 * <p>
 * 列表中的网络请求都是 使用 Observable<> 接口进行 修饰，以及指定 修饰相关泛型，
 */
@Keep
public interface UserService {

    /**
     * 获取 国家列表
     */
    @FormUrlEncoded
    @POST("sms/support/country")
    Observable<ResultModel<Object>> getCountry(@FieldMap Map<String, Object> params);

    /**
     * 发送邮箱验证码
     */
    @FormUrlEncoded
    @POST("email/sendEmail")
    Observable<ResultModel<Object>> sendEmailCode(@FieldMap Map<String, Object> params);

    /**
     * 发送手机验证码
     */
    @FormUrlEncoded
    @POST("sms/sendSms")
    Observable<ResultModel<Object>> sendPhoneCode(@FieldMap Map<String, Object> params);

    /**
     * 账号登录
     */
    @FormUrlEncoded
    @POST("user/login")
    Observable<ResultModel<Object>> loginAccount(@FieldMap Map<String, Object> params);

    /**
     * 重置密码
     */
    @FormUrlEncoded
    @POST("user/resetPassword")
    Observable<ResultModel<Object>> resetPassword(@FieldMap Map<String, Object> params);

    /**
     * 更新昵称
     */
    @FormUrlEncoded
    @POST("user/setNick")
    Observable<ResultModel<Object>> setNick(@FieldMap Map<String, Object> params);

    /**
     * 获取用户信息
     */
    @POST("user/userInfo")
    Observable<ResultModel<Object>> getUserInfo();

    /**
     * 获取 联系人列表
     */
    @POST("go/contacts/index")
    Observable<ResultModel<Object>> getAddressBook();

    /**
     * 获取 群聊列表
     */
    @POST("go/group/list")
    Observable<ResultModel<Object>> getChatGroupList();

    /**
     * 查询群信息
     */
    @FormUrlEncoded
    @POST("go/group/info")
    Observable<ResultModel<Object>> getChatGroupInfo(@FieldMap Map<String, Object> params);

    /**
     * 群公告
     */
    @FormUrlEncoded
    @POST("go/group/getNotice")
    Observable<ResultModel<Object>> getNotice(@FieldMap Map<String, Object> params);

    /**
     * 修改群公告
     */
    @FormUrlEncoded
    @POST("go/group/setNotice")
    Observable<ResultModel<Object>> setGroupAnnouncement(@FieldMap Map<String, Object> params);

    /**
     * 查询群成员
     */
    @FormUrlEncoded
    @POST("go/group/query")
    Observable<ResultModel<Object>> getGroupMembers(@FieldMap Map<String, Object> params);

    /**
     * 修改群聊信息
     */
    @FormUrlEncoded
    @POST("go/group/update")
    Observable<ResultModel<Object>> groupUpdate(@FieldMap Map<String, Object> params);

    /**
     * 创建群聊
     */
    @FormUrlEncoded
    @POST("go/group/create")
    Observable<ResultModel<Object>> createGroup(@FieldMap Map<String, Object> params);

    /**
     * 退出群聊
     */
    @FormUrlEncoded
    @POST("go/group/quit")
    Observable<ResultModel<Object>> groupQuit(@FieldMap Map<String, Object> params);

    /**
     * 退出群聊
     */
    @FormUrlEncoded
    @POST("go/group/quit")
    Observable<ResultModel<Object>> quitGroup(@FieldMap Map<String, Object> params);

    /**
     * 群设置邀请标识
     */
    @FormUrlEncoded
    @POST("go/group/setInvite")
    Observable<ResultModel<Object>> setInvite(@FieldMap Map<String, Object> params);

    /**
     * 解散群聊
     */
    @FormUrlEncoded
    @POST("go/group/dismiss")
    Observable<ResultModel<Object>> dismissGroup(@FieldMap Map<String, Object> params);

    /**
     * 获取聊天用户信息
     */
    @FormUrlEncoded
    @POST("go/contacts/info")
    Observable<ResultModel<Object>> getChatUserInfo(@FieldMap Map<String, Object> params);

    /**
     * 搜索好友
     */
    @FormUrlEncoded
    @POST("go/contacts/search")
    Observable<ResultModel<Object>> searchFriend(@FieldMap Map<String, Object> params);

    /**
     * 删除联系人
     */
    @FormUrlEncoded
    @POST("go/contacts/delete")
    Observable<ResultModel<Object>> delFriend(@FieldMap Map<String, Object> params);

    /**
     * 查询待处理联系人状态
     */
    @POST("go/contacts/waitContactStat")
    Observable<ResultModel<Object>> waitContactStat();

    /**
     * 设置星标联系人
     */
    @FormUrlEncoded
    @POST("go/contacts/setStar")
    Observable<ResultModel<Object>> setStar(@FieldMap Map<String, Object> params);

    /**
     * 添加好友
     */
    @FormUrlEncoded
    @POST("go/contacts/apply")
    Observable<ResultModel<Object>> applyFriend(@FieldMap Map<String, Object> params);

    /**
     * 好友申请列表
     */
    @FormUrlEncoded
    @POST("go/contacts/applyList")
    Observable<ResultModel<Object>> applyList(@FieldMap Map<String, Object> params);

    /**
     * 入群申请列表
     */
    @FormUrlEncoded
    @POST("go/group/joinList")
    Observable<ResultModel<Object>> joinList(@FieldMap Map<String, Object> params);

    /**
     * 加入群聊
     */
    @FormUrlEncoded
    @POST("go/group/join")
    Observable<ResultModel<Object>> joinGroup(@FieldMap Map<String, Object> params);

    /**
     * 处理入群申请
     */
    @FormUrlEncoded
    @POST("go/group/joinSubmit")
    Observable<ResultModel<Object>> joinSubmit(@FieldMap Map<String, Object> params);

    /**
     * 同意添加好友
     */
    @FormUrlEncoded
    @POST("go/contacts/accept")
    Observable<ResultModel<Object>> acceptFriend(@FieldMap Map<String, Object> params);

    /**
     * 口令查看
     */
    @FormUrlEncoded
    @POST("user/redeemCode")
    Observable<ResultModel<Object>> getRedeemCode(@FieldMap Map<String, Object> params);

    /**
     * 口令使用
     */
    @FormUrlEncoded
    @POST("user/using")
    Observable<ResultModel<Object>> useRedeemCode(@FieldMap Map<String, Object> params);

    /**
     * 绑定手机号码
     */
    @FormUrlEncoded
    @POST("user/bindPhone")
    Observable<ResultModel<Object>> bindPhone(@FieldMap Map<String, Object> params);

    /**
     * 绑定邮箱
     */
    @FormUrlEncoded
    @POST("user/bindEmail")
    Observable<ResultModel<Object>> bindEmail(@FieldMap Map<String, Object> params);

    /**
     * 账户余额
     */
    @FormUrlEncoded
    @POST("user/accountBalance")
    Observable<ResultModel<Object>> getAccountBalance(@FieldMap Map<String, Object> params);

    /**
     * 账户流水
     */
    @FormUrlEncoded
    @POST("user/accountRecord")
    Observable<ResultModel<Object>> getAccountRecord(@FieldMap Map<String, Object> params);

    /**
     * 邀请朋友
     */
    @FormUrlEncoded
    @POST("invite/myInvite")
    Observable<ResultModel<Object>> getInviteFriend(@FieldMap Map<String, Object> params);

    /**
     * 邀请人信息
     */
    @POST("invite/inviteInfo")
    Observable<ResultModel<Object>> getInviteInfo();

    /**
     * 意见反馈
     */
    @FormUrlEncoded
    @POST("feedback/submitFeedback")
    Observable<ResultModel<Object>> submitFeedback(@FieldMap Map<String, Object> params);

    /**
     * 绑定邀请人
     */
    @FormUrlEncoded
    @POST("invite/bind")
    Observable<ResultModel<Object>> bindInvite(@FieldMap Map<String, Object> params);

    /**
     * 获取 客服列表
     */
    @POST("go/contacts/getCustomerServiceList")
    Observable<ResultModel<Object>> getCustomerServiceList();

    /**
     * 文件上传
     */
    @Multipart
    @Headers("Domain-Name:fileUpload")
    @POST("oss/fileUpload")
    Observable<ResultModel<Object>> fileUpload(@PartMap Map<String, RequestBody> params, @Part List<MultipartBody.Part> fileBody);

    /**
     * 退出登录
     */
    @FormUrlEncoded
    @POST("user/quitUser")
    Observable<ResultModel<Object>> quitUser(@FieldMap Map<String, Object> params);

    /**
     * 初始化配置
     */
    @FormUrlEncoded
    @POST("user/initConfig")
    Observable<ResultModel<Object>> getInitConfig(@FieldMap Map<String, Object> params);

    /**
     * 获取 消息列表
     */
    @FormUrlEncoded
    @POST("news/queryList")
    Observable<ResultModel<Object>> getMessageList(@FieldMap Map<String, Object> params);

    /**
     * 阅读消息
     */
    @FormUrlEncoded
    @POST("news/readNews")
    Observable<ResultModel<Object>> readNews(@FieldMap Map<String, Object> params);

    /**
     * 版本检测
     */
    @FormUrlEncoded
    @POST("app/version/queryAppVersion")
    Observable<ResultModel<VersionModel>> checkVersion(@FieldMap Map<String, Object> params);

    /**
     * 订单记录
     */
    @FormUrlEncoded
    @POST("vip/orderList")
    Observable<ResultModel<Object>> getOrderRecord(@FieldMap Map<String, Object> params);

    /**
     * 最近浏览
     */
    @FormUrlEncoded
    @POST("drama/recentlyViewed")
    Observable<ResultModel<Object>> getRecentlyViewed(@FieldMap Map<String, Object> params);

    /**
     * 收藏记录
     */
    @FormUrlEncoded
    @POST("drama/favoriteRecord")
    Observable<ResultModel<Object>> getFavoriteRecord(@FieldMap Map<String, Object> params);

    /**
     * 关注列表
     */
    @FormUrlEncoded
    @POST("focus/focusList")
    Observable<ResultModel<Object>> getFocusList(@FieldMap Map<String, Object> params);

    /**
     * 短剧 视频播放
     */
    @FormUrlEncoded
    @POST("drama/play")
    Observable<ResultModel<Object>> videoPlaySecond(@FieldMap Map<String, Object> params);

    /**
     * 销毁用户
     */
    @POST("user/destroy")
    Observable<ResultModel<Object>> destroyUser();
}
