/*
 * Transformer, applied with compose, that makes a stream of ResultModel responses emit only the
 * payloads of successful ones. It flat-maps each response through an ActivityResultMapper bound to
 * this activity and toast flag.
 */
package com.callevex.common.base;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/**
 * 将接口返回的结果转换为数据流
 */
public class ActivityResultTransformer implements ObservableTransformer {
    public final BaseActivity activity;
    public final boolean showToast;

    public ActivityResultTransformer(BaseActivity activity, boolean showToast) {
        this.activity = activity;
        this.showToast = showToast;
    }

    /**
     * 将Observable发射的数据结果转换到目标Observable上
     */
    @Override
    public ObservableSource apply(Observable upstream) {
        // A new mapper is made for each apply, and it reads activity and showToast back through
        // this transformer.
        return upstream.flatMap(new ActivityResultMapper(this));
    }
}
