/*
 * Emits the payload of a successful ResultModel to a subscriber, after doing the on-screen side
 * effects. ActivityResultMapper creates one for each result whose code is the success code. The
 * emitter reaches the hosting BaseActivity and the toast flag through that mapper's transformer.
 */
package com.callevex.common.base;

import android.text.TextUtils;
import android.view.View;

import com.callevex.common.network.ResultModel;
import com.callevex.common.util.ToastUtil;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class ActivityResultEmitter implements ObservableOnSubscribe {
    public final ActivityResultMapper mapper;
    public final ResultModel result;

    public ActivityResultEmitter(ActivityResultMapper mapper, ResultModel result) {
        this.mapper = mapper;
        this.result = result;
    }

    /**
     * 处理数据发送,返回给订阅者
     */
    @Override
    public void subscribe(ObservableEmitter emitter) {
        // A successful result hides the activity's status layout when the activity has one.
        if (BaseActivity.getStatusLayout(this.mapper.transformer.activity) != null) {
            BaseActivity.getStatusLayout(this.mapper.transformer.activity).setVisibility(View.GONE);
        }
        // A toast needs all three conditions: a non-empty server message, toasts enabled on the
        // activity, and showToast set on the transformer.
        if (!TextUtils.isEmpty(this.result.message) && BaseActivity.getToastEnabled(this.mapper.transformer.activity) && this.mapper.transformer.showToast) {
            ToastUtil.showToast(this.mapper.transformer.activity, this.result.message);
        }
        // A null payload is replaced by an empty string because RxJava rejects null items, so
        // onNext always gets a non-null value.
        if (this.result.data == null) {
            emitter.onNext("");
        } else {
            emitter.onNext(this.result.data);
        }
        // Exactly one item, then completion, so the outer flatMap sees a single value for each
        // result.
        emitter.onComplete();
    }
}
