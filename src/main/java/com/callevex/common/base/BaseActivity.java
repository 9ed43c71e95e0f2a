/*
 * Abstract base for screens that use view binding. onCreate runs a fixed sequence: publish CREATE,
 * check isCreateAllowed, inflate through createBinding, set up ImmersionBar and the title bar,
 * optionally reset the status bar, then call initViews and initData and register with EventBus.
 * Each lifecycle callback pushes an ActivityEvent into lifecycleSubject, so Rx chains can be cut
 * off with bindUntilEvent, while threadTransformer and transformResult supply their scheduling and
 * response handling. Shared helpers show a loading popup built on first use, style the status and
 * navigation bars by night mode, and open other activities.
 */
package com.callevex.common.base;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.callevex.common.util.AndroidUtil;
import com.callevex.common.util.Callback;
import com.callevex.common.util.ToastUtil;
import com.callevex.theater.R;

import helper.EventBusHelper;
import app.picture.LocaleHelper;

import com.lxj.xpopup.XPopup;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;

import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * T is the binding type; the cast in onCreate relies on createBinding returning that type.
 */
public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity implements Callback {
    public ImmersionBar immersionBar;
    public LoadingPopupView loadingView;
    /**
     * 生命周期事件源。
     * BehaviorSubject：缓存最新的一条事件，并发送给订阅者。
     */
    public final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();
    public T binding;
    public LinearLayout statusLayout;
    /**
     * Read through isStatusBarDark in onCreate; when true, the default bar style from
     * resetStatusBar is applied.
     */
    public Boolean statusBarDark = true;
    /**
     * Only read in onCreate, so it must be set before onCreate runs to skip EventBus registration;
     * changing it later has no effect on this instance.
     */
    public Boolean eventBusEnabled = true;
    /**
     * Read by ActivityResultEmitter through getToastEnabled; false silences server-message toasts
     * for this activity.
     */
    public Boolean toastEnabled = true;
    public BaseActivity activity;
    /**
     * 异步线程化转换器。
     *
     * subscribeOn(Schedulers.newThread())：在新线程中订阅并发射数据。
     * observeOn(AndroidSchedulers.mainThread())：在主线程中处理随后的数据。
     */
    public final ObservableTransformer threadTransformer =
            new ObservableTransformer() {
                // Each subscription does its upstream work on a new thread, and results come back
                // on the main thread where views can be touched.
                @Override
                public ObservableSource apply(Observable observable) {
                    return observable.subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread());
                }
            };

    public BaseActivity() {
    }

    /**
     * Static accessors that ActivityResultEmitter uses to read these fields of the activity.
     */
    public static LinearLayout getStatusLayout(BaseActivity baseActivity) {
        return baseActivity.statusLayout;
    }

    public static Boolean getToastEnabled(BaseActivity baseActivity) {
        return baseActivity.toastEnabled;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        Context newContext = LocaleHelper.createLocalizedContext(newBase);
        super.attachBaseContext(newContext);
    }

    @Override
    public void onNetworkError() {
        // The toast appears only on activities that have a status layout; on others this callback
        // does nothing.
        if (this.statusLayout != null) {
            ToastUtil.showToast(this, "网络连接异常请重试");
        }

    }

    /**
     * Hook for subclasses: returning false makes onCreate finish the activity before any binding
     * or view setup.
     */
    public boolean isCreateAllowed(Bundle savedInstanceState) {
        return true;
    }

    /**
     * 获取线程调度转换器
     */
    public ObservableTransformer getThreadTransformer() {
        return this.threadTransformer;
    }

    /**
     * 绑定到指定的生命周期事件
     */
    public final LifecycleTransformer bindUntilEvent(ActivityEvent event) {
        // Completes the bound stream when lifecycleSubject emits the given event; because the
        // subject replays its latest event, a chain bound after that event ends at once.
        return RxLifecycle.bindUntilEvent(this.lifecycleSubject, event);
    }

    /**
     * The showToast flag controls whether the server message is toasted when a response succeeds.
     */
    public ObservableTransformer transformResult(boolean showToast) {
        return new ActivityResultTransformer(this, showToast);
    }

    /**
     * Dismiss the loading view.
     */
    public void dismissLoading() {
        if (this.loadingView != null && this.loadingView.isShow()) {
            this.loadingView.dismiss();
        }

    }

    /**
     * Apply the default status bar mode.
     */
    public void resetStatusBar() {
        // Worked case with dark=false: light mode calls applyStatusBar(false, true), giving
        // navigation color l and a dark status font; night mode calls applyStatusBar(true, false),
        // giving color k and a light status font.
        this.setStatusBarMode(false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hardware volume keys adjust media volume while this screen is in front.
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        this.activity = this;
        // CREATE is published before the isCreateAllowed check, so bound chains see it even when
        // the activity finishes right away.
        this.lifecycleSubject.onNext(ActivityEvent.CREATE);
        // When creation is refused, finish is requested and binding stays null; later callbacks
        // must not assume it is set.
        if (!this.isCreateAllowed(savedInstanceState)) {
            this.finish();
        } else {
            // The binding becomes the content view before ImmersionBar and findViewById run,
            // because both need the inflated layout.
            this.binding = (T) this.createBinding(this.getLayoutInflater());
            this.setContentView(this.binding.getRoot());
            this.immersionBar = ImmersionBar.with(this);
            // If the layout has a view with id y2, ImmersionBar treats it as the title bar and
            // pads it below the status bar.
            View v = this.findViewById(R.id.y2);
            if (v != null) {
                ImmersionBar.setTitleBar(this, v);
            }

            if (this.isStatusBarDark()) {
                this.resetStatusBar();
            }

            this.initViews(savedInstanceState);
            this.initData();
            // Registration comes after views and data are set up, so sticky events delivered on
            // registration find them ready.
            if (this.eventBusEnabled) {
                EventBusHelper.register(this);
            }

        }
    }

    @Override
    public void onDestroy() {
        // DESTROY is published before super.onDestroy, so bound Rx chains end while the activity
        // is still intact.
        this.lifecycleSubject.onNext(ActivityEvent.DESTROY);
        // The isRegistered check covers activities that skipped registration or were refused in
        // onCreate.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        // immersionBar is null when onCreate stopped early, so destroy is skipped in that case.
        if (this.immersionBar != null) {
            ImmersionBar.destroy(this, null);
        }

    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar Up button closes this screen rather than navigating to a parent.
        switch(item.getItemId()) {
            case android.R.id.home:
                this.finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public void onPause() {
        // Pause and stop publish their event before calling super, while start and resume publish
        // after, so streams see events in nesting order.
        this.lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    public void onResume() {
        super.onResume();
        this.lifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    public void onStart() {
        super.onStart();
        this.lifecycleSubject.onNext(ActivityEvent.START);
    }

    public void onStop() {
        this.lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    public boolean isStatusBarDark() {
        return this.statusBarDark;
    }

    public abstract ViewBinding createBinding(LayoutInflater inflater);

    public void initViews(@Nullable Bundle savedInstanceState) {
    }

    public void initData() {
    }

    @Subscribe(
            sticky = true
    )
    public void onEvent() {
    }

    public void setEventBusEnabled(Boolean enabled) {
        this.eventBusEnabled = enabled;
    }

    /**
     * Night mode swaps the two flags, so the same request gives opposite font darkness under light
     * and dark themes.
     */
    public void setStatusBarMode(Boolean dark) {
        if (AndroidUtil.isDarkMode(this)) {
            this.applyStatusBar(!dark, dark);
        } else {
            this.applyStatusBar(dark, !dark);
        }

    }

    /**
     * The first flag picks the navigation bar color (k when true, l when false) and the second
     * sets the status bar font darkness; auto dark mode is on for both bars with tolerance 0.2.
     * Nothing happens until onCreate has created immersionBar.
     */
    public void applyStatusBar(Boolean statusBarDarkFont, boolean navigationBarDarkFont) {
        if (this.immersionBar != null) {
            this.immersionBar.navigationBarColor(statusBarDarkFont ? R.color.k : R.color.l).autoDarkModeEnable(true).statusBarDarkFont(navigationBarDarkFont).autoStatusBarDarkModeEnable(true, 0.2F).autoNavigationBarDarkModeEnable(true, 0.2F);
            this.immersionBar.init();
        }

    }

    public void showLoading() {
        // showLoading() is showLoadingDialog(true): in light mode that becomes
        // showLoadingPopup(true, false), and in night mode showLoadingPopup(false, true).
        this.showLoadingDialog(true);
    }

    public void showLoadingDialog(boolean statusBarDarkFont) {
        if (AndroidUtil.isDarkMode(this)) {
            this.showLoadingPopup(!statusBarDarkFont, statusBarDarkFont);
        } else {
            this.showLoadingPopup(statusBarDarkFont, !statusBarDarkFont);
        }

    }

    /**
     * The popup is built only on first use, so bar flags passed on later calls are ignored; back
     * press or a tap outside closes it.
     */
    public void showLoadingPopup(boolean statusBarDarkFont, boolean navigationBarDarkFont) {
        if (this.loadingView == null) {
            this.loadingView = (new XPopup.Builder(this)).dismissOnBackPressed(true).dismissOnTouchOutside(true).navigationBarColor(AndroidUtil.getColor(this, navigationBarDarkFont ? R.color.k : R.color.l)).hasShadowBg(false).isLightNavigationBar(!navigationBarDarkFont).isLightStatusBar(statusBarDarkFont).asLoading(this.getString(R.string.Z0), R.layout.s1, LoadingPopupView.Style.Spinner);
        }

        // Showing is skipped when the popup is already visible, so repeated calls do not stack.
        if (!this.loadingView.isShow()) {
            this.loadingView.show();
        }

    }

    public void openActivity(Class pClass) {
        this.openActivityWithBundle(pClass, null);
    }

    public void openActivityWithBundle(Class pClass, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, pClass);
        // With CLEAR_TOP plus SINGLE_TOP, an existing instance of the target in the task is reused
        // and the activities above it are closed, rather than a new copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (bundle != null) {
            intent.putExtras(bundle);
        }

        this.startActivity(intent);
    }
}
