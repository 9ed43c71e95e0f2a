/*
 * Runs at most one CountDownTimer at a time, held in timer, and isCounting reports whether timer
 * is set. startCountDown replaces any running timer, writes "60s" and starts a 60-second timer
 * that rewrites the text on each tick. The timer is set back to null when it ends, when
 * cancelCountDown is called, or when the view is detached from the window.
 */
package com.callevex.theater.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * "Send code" label that counts down 60 seconds once a code was sent, showing the seconds left;
 * the listener hears the start, each tick, the end and a cancel.
 */
public class TimeCountDown extends AppCompatTextView {
    private static final int SECONDS = 60;
    private CountDownTimer timer;
    private CountDownListener listener;

    public TimeCountDown(Context context) {
        super(context);
    }

    public TimeCountDown(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeCountDown(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnTimerCountDownListener(CountDownListener listener) {
        this.listener = listener;
    }

    public void startCountDown() {
        // Cancelling first keeps two timers from writing the label at once. The replaced timer
        // sends no onStop.
        cancelTimer();
        if (listener != null) {
            listener.onStart();
        }
        setText(SECONDS + "s");
        timer = new CountDownTimer(SECONDS * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounded up so a partly elapsed second still counts: 4,300 ms left shows "5s".
                int left = (int) Math.ceil(millisUntilFinished / 1000.0);
                setText(left + "s");
                if (listener != null) {
                    listener.onTick(left);
                }
            }

            @Override
            public void onFinish() {
                // Cleared before the listener runs, so the listener sees isCounting() as false and
                // a later cancelCountDown sends no onStop. The text keeps whatever the last tick
                // wrote.
                timer = null;
                if (listener != null) {
                    listener.onFinish();
                }
            }
        };
        timer.start();
    }

    /** Whether a countdown is running, from its start until its end or a cancel. */
    public boolean isCounting() {
        return timer != null;
    }

    public void cancelCountDown() {
        if (cancelTimer() && listener != null) {
            listener.onStop();
        }
    }

    private boolean cancelTimer() {
        if (timer == null) {
            return false;
        }
        timer.cancel();
        timer = null;
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the timer so it no longer writes to a detached view; the listener gets no onStop
        // here.
        cancelTimer();
        super.onDetachedFromWindow();
    }

    public interface CountDownListener {
        void onStart();

        void onTick(int seconds);

        void onFinish();

        default void onReset() {
        }

        /** The countdown was cancelled before its end. */
        default void onStop() {
        }
    }
}
