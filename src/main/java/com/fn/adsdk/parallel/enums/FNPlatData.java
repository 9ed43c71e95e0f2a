package com.fn.adsdk.parallel.enums;

/**
 * SDK初始化参数  可根据需要自定义
 * 用于初始化三方平台 获取广告的辅助类
 * 需传入对应平台参数
 */
public class FNPlatData {

    private String id;
    private String key;
    private AdType adType;

    /**
     * @param type 平台类型
     * @param id   对应id
     * @param key  对应key
     */
    public static FNPlatData getInstance(AdType type, String id, String key) {
        // No argument is checked; null id, key or type are stored as given.
        FNPlatData data = new FNPlatData();
        data.id = id;
        data.key = key;
        data.adType = type;
        return data;
    }

    public String getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public AdType getType() {
        return adType;
    }

    private FNPlatData() {
    }
}
