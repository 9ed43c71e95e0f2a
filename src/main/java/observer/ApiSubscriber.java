/*
 * The static hook is installed once, when the class is first loaded. It wraps every ApiSubscriber
 * passed to Observable.subscribe, and other observers pass through unchanged. onSubscribe shows
 * the popup and onNext is the screen's own. The wrapper dismisses the popup before handing on
 * onError or onComplete. screen decides the popup and the network hook, context the toasts.
 */
package observer;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.callevex.common.base.BaseActivity;
import com.callevex.common.base.BaseFragment;
import com.callevex.common.util.Callback;
import com.callevex.common.util.ToastUtil;

import java.io.IOException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Observer of one API call. Screens override onNext (and onError, calling super). While the call
 * runs the screen's loading popup is shown, unless the screen passes showLoading false; a failed
 * call shows the server's message as a toast, and a connection failure goes to the screen's
 * network-error hook (Callback.onNetworkError). The popup is closed when the call ends, whatever a
 * screen's overrides do: each ApiSubscriber is subscribed through a wrapper that closes it before
 * handing the end on.
 */
public abstract class ApiSubscriber<T> implements Observer<T> {
    static {
        // The hook is process-wide: it replaces any other onObservableSubscribe handler and sees
        // every Observable, not only API calls.
        RxJavaPlugins.setOnObservableSubscribe((source, observer) ->
                observer instanceof ApiSubscriber ? ((ApiSubscriber<?>) observer).closingLoading() : observer);
    }

    private final Context context;
    private final Object screen;
    private final boolean showLoading;

    /**
     * No context and no screen: no popup, no toast and no network hook, so errors reach only the
     * subclass's overrides.
     */
    public ApiSubscriber() {
        this.context = null;
        this.screen = null;
        this.showLoading = false;
    }

    public ApiSubscriber(Context context) {
        this(context, true);
    }

    public ApiSubscriber(Fragment fragment) {
        // getContext is null for a fragment that is not attached, and failures then show no toast.
        this.context = fragment.getContext();
        this.screen = fragment;
        this.showLoading = true;
    }

    public ApiSubscriber(Context context, boolean showLoading) {
        this.context = context;
        this.screen = context;
        this.showLoading = showLoading;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (!showLoading) {
            return;
        }
        // Only BaseActivity and BaseFragment screens have a popup. A plain Context with
        // showLoading true shows nothing.
        if (screen instanceof BaseActivity) {
            ((BaseActivity) screen).showLoading();
        } else if (screen instanceof BaseFragment) {
            ((BaseFragment) screen).showLoading();
        }
    }

    @Override
    public void onError(Throwable e) {
        // A connection failure never toasts. It goes to onNetworkError when the screen implements
        // Callback and is otherwise dropped. Other errors toast their message whenever a context
        // exists.
        if (e instanceof IOException) {
            if (screen instanceof Callback) {
                ((Callback) screen).onNetworkError();
            }
        } else if (context != null) {
            ToastUtil.showToast(context, e.getMessage());
        }
    }

    @Override
    public void onComplete() {
    }

    private Observer<T> closingLoading() {
        return new Observer<T>() {
            @Override
            public void onSubscribe(Disposable d) {
                // These calls are virtual, so a screen's overrides run. An onSubscribe override
                // that skips super shows no popup, though the dismiss at the end still runs.
                ApiSubscriber.this.onSubscribe(d);
            }

            @Override
            public void onNext(T t) {
                ApiSubscriber.this.onNext(t);
            }

            @Override
            public void onError(Throwable e) {
                // Dismissing before delegating closes the popup even if an onError override throws
                // or never calls super.
                dismissLoading();
                ApiSubscriber.this.onError(e);
            }

            @Override
            public void onComplete() {
                dismissLoading();
                ApiSubscriber.this.onComplete();
            }
        };
    }

    private void dismissLoading() {
        if (!showLoading) {
            return;
        }
        if (screen instanceof BaseActivity) {
            ((BaseActivity) screen).dismissLoading();
        } else if (screen instanceof BaseFragment) {
            ((BaseFragment) screen).dismissLoading();
        }
    }
}
