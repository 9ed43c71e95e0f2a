/*
 * Stand-in for XPopup's BasePopupView (com.lxj.xpopup, not served by the registry). A popup is a full-size layer
 * added over the activity's content (android.R.id.content): a shadow-coloured background and, on it, a box that
 * holds the subclass's layout (getImplLayoutId), kept within getMaxWidth/getMaxHeight and sized by
 * getPopupWidth/getPopupHeight when they are set. show() inflates the layout and calls onCreate() the first time,
 * then animates the box in and calls onShow(); dismiss() animates it out, takes the layer away and calls
 * onDismiss(). A tap beside the box or the back key closes it when the options allow; with click-through, touches
 * beside the box reach the views below. While shown, the window's navigation bar colour and light bar flags follow
 * the options, and are put back afterwards.
 */
package com.lxj.xpopup.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupAnimation;

public abstract class BasePopupView extends FrameLayout {

    /**
     * The duration is fixed at 300 ms in this stub, while XPopup reads it from a global setting
     * that XPopup.setAnimationDuration can change.
     */
    private static final long ANIMATION_DURATION = 300;

    public PopupInfo popupInfo = new PopupInfo();

    /** The box that holds the popup's own layout; subclasses place it. */
    protected final FrameLayout popupBox;
    private View implView;
    private boolean created;
    private boolean showing;
    private float fraction;
    private ValueAnimator animator;
    private int savedNavigationBarColor;
    private int savedSystemUiFlags;

    public BasePopupView(Context context) {
        super(context);
        popupBox = new Box(context);
        popupBox.setClickable(true);
        addView(popupBox, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setFocusableInTouchMode(true);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Called once, after the layout is inflated and before the popup is first shown. */
    protected void onCreate() {
    }

    /** Called each time the popup has come in. */
    protected void onShow() {
    }

    /** Called each time the popup has gone. */
    protected void onDismiss() {
    }

    /** Largest width of the box in px; 0 for no limit. */
    protected int getMaxWidth() {
        return 0;
    }

    /** Largest height of the box in px; 0 for no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    /** Width of the box in px; 0 to fit its content. */
    protected int getPopupWidth() {
        return 0;
    }

    /** Height of the box in px; 0 to fit its content. */
    protected int getPopupHeight() {
        return 0;
    }

    public View getPopupImplView() {
        return implView;
    }

    public Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    public boolean isShow() {
        return showing;
    }

    public BasePopupView show() {
        Activity activity = getActivity();
        if (showing || activity == null || activity.isFinishing()) {
            return this;
        }
        if (!created && getImplLayoutId() != 0) {
            implView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), popupBox, false);
            popupBox.addView(implView);
        }
        showing = true;
        if (animator != null) {
            animator.cancel();
        }
        setBackgroundColor(popupInfo.hasShadowBg || popupInfo.hasBlurBg ? popupInfo.shadowBgColor : Color.TRANSPARENT);
        getBackground().setAlpha(Math.round(255 * fraction));
        if (getParent() == null) {
            ViewGroup content = activity.findViewById(android.R.id.content);
            content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            popupBox.setVisibility(INVISIBLE);
            setBars(activity.getWindow());
        }
        if (!created) {
            created = true;
            onCreate();
        }
        requestFocus();
        Runnable comeIn = () -> {
            if (!showing) {
                return;
            }
            beforeAnimateIn();
            animateFrame(fraction, true);
            popupBox.setVisibility(VISIBLE);
            animateTo(1f, this::onShow);
        };
        if (isLaidOut() && !isLayoutRequested()) {
            post(comeIn);
        } else {
            // The box is placed and animated by its size, so it comes in after the next layout.
            addOnLayoutChangeListener(new OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                    removeOnLayoutChangeListener(this);
                    post(comeIn);
                }
            });
        }
        return this;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        animateTo(0f, () -> {
            if (getParent() instanceof ViewGroup) {
                ((ViewGroup) getParent()).removeView(this);
            }
            Activity activity = getActivity();
            if (activity != null) {
                restoreBars(activity.getWindow());
            }
            onDismiss();
            if (popupInfo.isDestroyOnDismiss) {
                popupBox.removeAllViews();
                implView = null;
                created = false;
            }
        });
    }

    /** Runs once the layer is laid out, just before the box comes in; an attached popup places its box here. */
    protected void beforeAnimateIn() {
    }

    /** Draws one frame of the show (fraction 0 to 1) or dismiss (1 to 0) animation. */
    protected void animateFrame(float fraction, boolean showing) {
        popupBox.setAlpha(fraction);
        if (popupInfo.popupAnimation == PopupAnimation.ScrollAlphaFromBottom) {
            popupBox.setTranslationY((1f - fraction) * popupBox.getHeight());
        } else {
            popupBox.setPivotX(popupBox.getWidth() / 2f);
            popupBox.setPivotY(popupBox.getHeight() / 2f);
            popupBox.setScaleX(0.85f + 0.15f * fraction);
            popupBox.setScaleY(0.85f + 0.15f * fraction);
        }
    }

    private void animateTo(float target, Runnable end) {
        if (animator != null) {
            animator.cancel();
        }
        boolean in = target == 1f;
        animator = ValueAnimator.ofFloat(fraction, target).setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(animation -> {
            fraction = (float) animation.getAnimatedValue();
            if (getBackground() != null) {
                getBackground().setAlpha(Math.round(255 * fraction));
            }
            animateFrame(fraction, in);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    end.run();
                }
            }
        });
        animator.start();
    }

    @SuppressWarnings("deprecation")
    private void setBars(Window window) {
        savedNavigationBarColor = window.getNavigationBarColor();
        savedSystemUiFlags = window.getDecorView().getSystemUiVisibility();
        if (popupInfo.navigationBarColor != 0) {
            window.setNavigationBarColor(popupInfo.navigationBarColor);
        }
        int flags = savedSystemUiFlags;
        if (popupInfo.isLightStatusBar != null) {
            flags = popupInfo.isLightStatusBar ? flags | SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : flags & ~SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        if (popupInfo.isLightNavigationBar != null) {
            flags = popupInfo.isLightNavigationBar ? flags | SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                    : flags & ~SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }

    @SuppressWarnings("deprecation")
    private void restoreBars(Window window) {
        window.setNavigationBarColor(savedNavigationBarColor);
        window.getDecorView().setSystemUiVisibility(savedSystemUiFlags);
    }

    /** Touches that reach the layer itself fall beside the box (the box takes its own). */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (popupInfo.isClickThrough) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN && popupInfo.isDismissOnTouchOutside) {
                dismiss();
            }
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP && popupInfo.isDismissOnTouchOutside) {
            dismiss();
        }
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && showing) {
            if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.isDismissOnBackPressed) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /** The box: measured within the popup's maximum size, at its fixed size where one is set. */
    private class Box extends FrameLayout {

        Box(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(limit(widthMeasureSpec, BasePopupView.this.getMaxWidth(), getPopupWidth()),
                    limit(heightMeasureSpec, BasePopupView.this.getMaxHeight(), getPopupHeight()));
        }

        private int limit(int spec, int max, int size) {
            if (size > 0) {
                return MeasureSpec.makeMeasureSpec(max > 0 ? Math.min(size, max) : size, MeasureSpec.EXACTLY);
            }
            if (max > 0 && (MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED || MeasureSpec.getSize(spec) > max)) {
                int mode = MeasureSpec.getMode(spec) == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST;
                return MeasureSpec.makeMeasureSpec(max, mode);
            }
            return spec;
        }
    }
}
