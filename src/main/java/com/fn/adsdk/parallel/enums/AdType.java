/*
 * Per-network settings: a fully qualified class name string, the parameter name for the id, and
 * the parameter name for the key where one exists.
 */
package com.fn.adsdk.parallel.enums;

public enum AdType {

    /**
     * Parameter names differ between entries, such as app_id, appid and publishId, so callers
     * should read getIdName and getKeyName instead of assuming one spelling.
     */
    B("com.anythink.network.sigmob.BaiduATInitManager", "app_id", null),
    C("com.anythink.network.toutiao.TTATInitManager", "app_id", null),
    G("com.anythink.network.gdt.GDTATInitManager", "app_id", null),
    K("com.anythink.network.ks.KSATInitManager", "app_id", null),
    S("com.anythink.network.sigmob.SigmobATInitManager", "app_id", "app_key"),
    M("com.anythink.network.sigmob.MintegralATInitManager", "appid", "appkey"),
    O("com.anythink.network.oneway.OnewayInitManager", "publishId", null);

    AdType(String clazz, String idName, String keyName) {
        this.clazz = clazz;
        this.__idName__ = idName;
        this.__keyName__ = keyName;
    }

    public String getClazz() {
        return clazz;
    }

    public String getIdName() {
        return __idName__;
    }

    /**
     * return : null when the platform needs no key.
     */
    public String getKeyName() {
        return __keyName__;
    }

    private final String clazz;
    private final String __idName__;
    private final String __keyName__;
}
