/*
 * Transformer that fragments apply through compose to reduce a stream of ResultModel responses to
 * the payloads of successful ones. It flat-maps each response through a FragmentResultMapper bound
 * to this fragment and its toast flag.
 */
package com.callevex.common.base;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

public class FragmentResultTransformer implements ObservableTransformer {
    public final BaseFragment fragment;
    public final boolean showToast;

    public FragmentResultTransformer(BaseFragment fragment, boolean showToast) {
        this.fragment = fragment;
        this.showToast = showToast;
    }

    @Override
    public ObservableSource apply(Observable upstream) {
        // Because this is flatMap, one failed response ends the whole stream with an error.
        return upstream.flatMap(new FragmentResultMapper(this));
    }
}
