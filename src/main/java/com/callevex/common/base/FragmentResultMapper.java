/*
 * flatMap function for FragmentResultTransformer: code "10000" becomes an Observable that emits
 * the payload through FragmentResultEmitter, and any other code becomes an error with the server
 * message. Code "34003" also opens LoginActivity from the fragment before the error is returned.
 */
package com.callevex.common.base;

import com.callevex.common.network.ResultModel;
import com.callevex.theater.login.LoginActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class FragmentResultMapper implements Function<ResultModel, ObservableSource> {
    public final FragmentResultTransformer transformer;

    public FragmentResultMapper(FragmentResultTransformer transformer) {
        this.transformer = transformer;
    }

    public ObservableSource mapResult(ResultModel result) {
        if ("10000".equals(result.code)) {
            return Observable.create(new FragmentResultEmitter(this, result));
        } else {
            if ("34003".equals(result.code)) {
                // Uses the fragment's openActivity, which adds no launch flags.
                this.transformer.fragment.openActivity(LoginActivity.class);
            }

            // Subscribers receive the server message as the exception message in onError.
            return Observable.error(new Exception(result.message));
        }
    }

    @Override
    public ObservableSource apply(ResultModel resultModel) {
        return mapResult(resultModel);
    }
}
