/*
 * flatMap function used by ActivityResultTransformer to turn each ResultModel into a stream. Code
 * "10000" yields an Observable that emits the payload through ActivityResultEmitter. Any other
 * code yields an error carrying the server message, and code "34003" also opens LoginActivity
 * first.
 */
package com.callevex.common.base;

import com.callevex.common.network.ResultModel;
import com.callevex.theater.login.LoginActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class ActivityResultMapper implements Function<ResultModel, ObservableSource> {
    public final ActivityResultTransformer transformer;

    public ActivityResultMapper(ActivityResultTransformer transFormer) {
        this.transformer = transFormer;
    }

    /**
     * 将ResultModel转换成ObservableSource(可观察资源)
     */
    public ObservableSource mapResult(ResultModel result) {
        if ("10000".equals(result.code)) {
            return Observable.create(new ActivityResultEmitter(this, result));
        } else {
            // Opening the login screen is a side effect; the error below is still delivered to the
            // subscriber.
            if ("34003".equals(result.code)) {
                this.transformer.activity.openActivity(LoginActivity.class);
            }
            // The subscriber's onError receives an Exception whose message is the server's message
            // text.
            return Observable.error(new Exception(result.message));
        }
    }

    /**
     * Entry point called by flatMap; it delegates to mapResult.
     */
    @Override
    public ObservableSource apply(ResultModel resultModel) {
        return mapResult(resultModel);
    }
}
