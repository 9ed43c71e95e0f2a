/*
 * Fixed list of ad networks, each paired with an integer type code and a display name.
 */
package com.fn.adsdk.parallel.enums;

public enum AdPlatform {

    /**
     * Codes are distinct but not consecutive, so look them up by value, not by ordinal.
     */
    MINTEGRAL(6, "mintegral"),
    GDT(8, "广点通"),
    CSJ(15, "穿山甲"),
    BAIDU(22, "百度"),
    KS(28, "快手"),
    SIGMOB(29, "SIGMOB"),
    ONEWAY(30, "Oneway");

    AdPlatform(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    private final int type;

    private final String name;
}
