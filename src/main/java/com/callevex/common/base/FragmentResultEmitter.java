/*
 * Emits the payload of a successful ResultModel for fragment chains; FragmentResultMapper creates
 * one for each response with the success code. Unlike the activity emitter it touches no status
 * layout and checks only the transformer's showToast flag.
 */
package com.callevex.common.base;

import android.text.TextUtils;

import com.callevex.common.network.ResultModel;
import com.callevex.common.util.ToastUtil;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class FragmentResultEmitter implements ObservableOnSubscribe {
    public final FragmentResultMapper mapper;
    public final ResultModel result;

    public FragmentResultEmitter(FragmentResultMapper mapper, ResultModel result) {
        this.mapper = mapper;
        this.result = result;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        if (!TextUtils.isEmpty(this.result.message) && this.mapper.transformer.showToast) {
            // The host activity cached in BaseFragment.onCreate serves as the toast context.
            ToastUtil.showToast(this.mapper.transformer.fragment.activity, this.result.message);
        }

        // A null payload becomes an empty string because RxJava rejects null items; one item is
        // emitted, then completion.
        if (this.result.data == null) {
            emitter.onNext("");
        } else {
            emitter.onNext(this.result.data);
        }

        emitter.onComplete();
    }
}
