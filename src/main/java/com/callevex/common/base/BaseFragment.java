/*
 * Fragment counterpart of BaseActivity. It inflates through createBinding in onCreateView,
 * publishes each FragmentEvent to lifecycleSubject for bindUntilEvent, and supplies the same
 * thread and result transformers, loading popup and bar styling. It also tracks visibility from
 * onResume and onPause through setUserVisible, running onLazyInit once on the first call and
 * onVisibilityChanged on every call. ImmersionBar is set up in onCreateView only when
 * immersionEnabled is true; otherwise applyStatusBar creates it the first time bar styling is
 * requested.
 */
package com.callevex.common.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.callevex.common.util.AndroidUtil;
import com.callevex.common.util.Callback;
import com.callevex.theater.R;

import com.lxj.xpopup.XPopup;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;

import com.trello.rxlifecycle2.android.FragmentEvent;

public abstract class BaseFragment<T extends ViewBinding> extends Fragment implements Callback {
    public ImmersionBar immersionBar;
    public LoadingPopupView loadingView;
    public FragmentActivity activity;
    public T binding;
    /**
     * Becomes true on the first setUserVisible call and is never reset, so onLazyInit runs at most
     * once per fragment instance.
     */
    public boolean isLazyInit = false;
    /**
     * Visibility as last reported through setUserVisible; onResume and onPause decide from it.
     */
    public boolean isVisible = false;
    /**
     * When true, onCreateView sets up ImmersionBar for this fragment; otherwise applyStatusBar
     * creates it on demand.
     */
    public Boolean immersionEnabled = false;
    public Boolean darkStatusBar = true;
    /**
     * 生命周期事件源。
     * BehaviorSubject：缓存最新的一条事件，并发送给订阅者。
     */
    public final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();
    /**
     * 异步线程化转换器
     */
    public final ObservableTransformer threadTransformer =
            new ObservableTransformer() {
                @Override
                public ObservableSource apply(Observable observable) {
                    return observable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
                }
            };

    public BaseFragment() {
    }

    public ObservableTransformer getThreadTransformer() {
        return this.threadTransformer;
    }

    public final LifecycleTransformer bindUntilEvent(FragmentEvent event) {
        return RxLifecycle.bindUntilEvent(this.lifecycleSubject, event);
    }

    /**
     * Records visibility, runs the one-time lazy init on the first call whatever the value, then
     * reports the change.
     */
    public void setUserVisible(boolean visible) {
        this.isVisible = visible;
        if (!this.isLazyInit) {
            this.isLazyInit = true;
            // Lazy init runs before onVisibilityChanged, so the first visibility callback sees
            // initialized state.
            this.onLazyInit();
        }

        this.onVisibilityChanged(visible);
    }

    public void onLazyInit() {
    }

    public void onVisibilityChanged(boolean visible) {
    }

    public ObservableTransformer transformResult(boolean showToast) {
        return new FragmentResultTransformer(this, showToast);
    }

    @Override
    public void onNetworkError() {
    }

    public void dismissLoading() {
        if (this.loadingView != null && this.loadingView.isShow()) {
            this.loadingView.dismiss();
        }

    }

    public void initImmersionBar() {
        // The navigation bar gets color s with dark icons, and keyboardEnable lets the layout
        // adjust for the soft keyboard.
        this.immersionBar = ImmersionBar.with(this).navigationBarColor(R.color.s).navigationBarDarkIcon(true);
        this.immersionBar.keyboardEnable(true).navigationBarEnable(true).init();
    }

    public boolean isImmersionEnabled() {
        return this.immersionEnabled;
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        this.lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity cached here is the context FragmentResultEmitter uses for its toasts.
        this.activity = this.getActivity();
        this.lifecycleSubject.onNext(FragmentEvent.CREATE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.binding = (T) this.createBinding(inflater, container);
        // Same title bar rule as BaseActivity: a view with id y2 in this fragment's layout is
        // padded below the status bar.
        View v = this.binding.getRoot().findViewById(R.id.y2);
        if (v != null) {
            ImmersionBar.setTitleBar(this.getActivity(), v);
        }

        // initView runs here, after binding exists but before onViewCreated publishes CREATE_VIEW.
        this.initView();
        if (this.isImmersionEnabled()) {
            this.initImmersionBar();
        }

        return this.binding.getRoot();
    }

    public void onDestroy() {
        this.lifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
        if (this.immersionBar != null) {
            ImmersionBar.destroy(this);
        }

    }

    public void onDestroyView() {
        this.lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
    }

    public void onDetach() {
        this.lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }

    public void onPause() {
        this.lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
        // Going to the background reports the fragment invisible if it was visible.
        if (this.isVisible) {
            this.setUserVisible(false);
        }

    }

    public void onResume() {
        super.onResume();
        this.lifecycleSubject.onNext(FragmentEvent.RESUME);
        // Trace: on the first resume isVisible is false, so setUserVisible(true) runs lazy init
        // and marks the fragment visible; onPause then sets it to false, so each later resume sets
        // it back to true.
        if (this.isVisible) {
            this.setUserVisible(false);
        } else {
            this.setUserVisible(true);
        }

    }

    public void onStart() {
        super.onStart();
        this.lifecycleSubject.onNext(FragmentEvent.START);
    }

    public void onStop() {
        this.lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
    }

    public void setStatusBarMode(Boolean dark) {
        if (AndroidUtil.isDarkMode(this.getContext())) {
            this.applyStatusBar(!dark, dark);
        } else {
            this.applyStatusBar(dark, !dark);
        }

    }

    public void applyStatusBar(Boolean statusBarDarkFont, boolean navigationBarDarkFont) {
        // Creates the default ImmersionBar on demand, so unlike BaseActivity this never skips
        // styling.
        if (this.immersionBar == null) {
            this.initImmersionBar();
        }

        this.immersionBar.navigationBarColor(statusBarDarkFont ? R.color.k : R.color.l).autoDarkModeEnable(true).statusBarDarkFont(navigationBarDarkFont).autoStatusBarDarkModeEnable(true, 0.2F).autoNavigationBarDarkModeEnable(true, 0.2F);
        this.immersionBar.init();
    }

    public abstract ViewBinding createBinding(LayoutInflater inflater, @Nullable ViewGroup container);

    public abstract void initView();

    public void showLoading() {
        this.showLoadingDialog(true);
    }

    public void showLoadingDialog(boolean statusBarDarkFont) {
        if (AndroidUtil.isDarkMode(this.getContext())) {
            this.showLoadingPopup(!statusBarDarkFont, statusBarDarkFont);
        } else {
            this.showLoadingPopup(statusBarDarkFont, !statusBarDarkFont);
        }

    }

    public void showLoadingPopup(boolean statusBarDarkFont, boolean navigationBarDarkFont) {
        if (this.loadingView == null) {
            this.loadingView = (new XPopup.Builder(this.getContext())).dismissOnBackPressed(true).dismissOnTouchOutside(true).navigationBarColor(AndroidUtil.getColor(this.getContext(), navigationBarDarkFont ? R.color.k : R.color.l)).hasShadowBg(false).isLightNavigationBar(!navigationBarDarkFont).isLightStatusBar(statusBarDarkFont).asLoading(this.getString(R.string.Z0), R.layout.s1, LoadingPopupView.Style.Spinner);
        }

        if (!this.loadingView.isShow()) {
            this.loadingView.show();
        }

    }

    /**
     * These overloads take a Class and are separate from Fragment.startActivity(Intent), which
     * openActivityWithBundle calls at its end.
     */
    public void startActivity(Class pClass) {
        openActivity(pClass);
    }

    public void startActivity(Class pClass, Bundle bundle) {
        openActivityWithBundle(pClass, bundle);
    }

    public void openActivity(Class pClass) {
        this.openActivityWithBundle(pClass, null);
    }

    /**
     * Unlike the activity version, no launch flags are added, so each call can stack a new
     * instance of the target.
     */
    public void openActivityWithBundle(Class pClass, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this.getContext(), pClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }

        this.startActivity(intent);
    }
}
