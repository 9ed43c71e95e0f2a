package com.fn.adsdk.parallel;

public final class BuildConfig {

}
