/*
 * Draws the overlay for one video: a cover image, a loading indicator, a play icon, an error panel
 * and a seek bar, all inflated from one layout. Player state codes arrive in onPlayStateChanged,
 * which switches these views and sends loading and seek bar visibility through updateLoadingState.
 * setProgress writes playback position and buffered share into the seek bar. The ControlWrapper
 * stored by attach is used without a null check by the state, progress and seek callbacks, so
 * attach must come first. The tracking flag stops setProgress from overwriting the bar while the
 * user drags it.
 */
package com.callevex.theater.widget.video;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callevex.common.util.AndroidUtil;
import com.callevex.common.util.ApiSigner;
import com.callevex.theater.R;
import com.callevex.theater.widget.VideoLoadingView;
import com.callevex.theater.widget.video.enviews.ENPlayView;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.BaseVideoView;

public class TikTokView extends FrameLayout implements IControlComponent, SeekBar.OnSeekBarChangeListener {
    public ControlWrapper controlWrapper;

    public LinearLayout errorLayout;
    public ImageView errorIcon;
    public TextView errorText;
    public ImageView coverImage;
    public VideoLoadingView loadingView;
    public ENPlayView playView;
    public SeekBar seekBar;
    /**
     * Last state recorded by a non-forced updateLoadingState call; it is read when forced loading
     * ends.
     */
    public int lastPlayState;
    /**
     * While true, non-forced state updates record their state but leave the loader and seek bar as
     * they are.
     */
    public boolean forceLoading;
    public boolean tracking;

    /**
     * Pointer position at ACTION_DOWN, compared against the ACTION_UP position to detect a tap.
     */
    public int downX, downY;
    /**
     * Largest distance in pixels that a pointer can move and still count as a tap, scaled for this
     * display.
     */
    public final int touchSlop;

    public TikTokView(@NonNull Context context) {
        this(context, null);
    }

    public TikTokView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TikTokView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is true, so the layout's children become children of this FrameLayout and
        // the findViewById calls below can find them.
        LayoutInflater.from(getContext()).inflate(R.layout.o1, this, true);
        coverImage = findViewById(R.id.iv_cover);
        loadingView = findViewById(R.id.C6);
        playView = findViewById(R.id.D6);
        errorLayout = findViewById(R.id.F1);
        errorIcon = findViewById(R.id.i0);
        errorText = findViewById(R.id.t4);
        seekBar = findViewById(R.id.i3);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        seekBar.setOnSeekBarChangeListener(this);
    }

    /**
     * forceLoad=true turns on forced loading, and isLoading=true shows the loader and hides the
     * bar. For example, PLAYING arrives while forced, so only lastPlayState becomes PLAYING. A
     * later (PLAYING, true, false) call clears forcing, hides the loader and shows the bar,
     * because lastPlayState is not IDLE and playState is not BUFFERING.
     */
    public void updateLoadingState(int playState, boolean forceLoad, boolean isLoading) {
        if (forceLoad) {
            forceLoading = forceLoad;
        } else {
            lastPlayState = playState;
        }
        if (forceLoading) {
            if (isLoading) {
                //正在加载
                loadingView.setVisibility(View.VISIBLE);
                seekBar.setVisibility(View.GONE);
            } else {
                if (forceLoad) {
                    forceLoading = false;
                    loadingView.setVisibility((lastPlayState == BaseVideoView.STATE_IDLE ||
                            playState == BaseVideoView.STATE_BUFFERING) ?
                            View.VISIBLE : View.GONE);
                    seekBar.setVisibility((lastPlayState == BaseVideoView.STATE_IDLE ||
                            playState == BaseVideoView.STATE_BUFFERING) ?
                            View.GONE : View.VISIBLE);
                }
            }
        } else {
            // The loader and the seek bar are always opposite: IDLE or BUFFERING shows the loader
            // and hides the bar, and any other state does the reverse.
            loadingView.setVisibility((playState == BaseVideoView.STATE_IDLE ||
                    playState == BaseVideoView.STATE_BUFFERING) ?
                    View.VISIBLE : View.GONE);
            seekBar.setVisibility((playState == BaseVideoView.STATE_IDLE ||
                    playState == BaseVideoView.STATE_BUFFERING) ?
                    View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        this.controlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    @Override
    public void onPlayerStateChanged(int playState) {

    }

    @Override
    public void onPlayStateChanged(int playState) {
        // playState holds the player's numeric state codes
        switch (playState) {
            // The error icon and text depend on connectivity, with one pair when a network is
            // connected and another when none is.
            case BaseVideoView.STATE_ERROR:
                errorLayout.setVisibility(VISIBLE);
                coverImage.setVisibility(GONE);
                // ERROR is neither IDLE nor BUFFERING, so unless loading is forced this hides the
                // loader and shows the seek bar.
                updateLoadingState(playState, false, false);
                if (AndroidUtil.isNetworkConnected(getContext())) {
                    errorIcon.setImageResource(R.drawable.C0);
                    errorText.setText(AndroidUtil.getString(getContext(), R.string.c3));
                } else {
                    errorIcon.setImageResource(R.drawable.d0);
                    errorText.setText(AndroidUtil.getString(getContext(), R.string.D1));
                }
                break;
            case BaseVideoView.STATE_IDLE:
                errorLayout.setVisibility(GONE);
                coverImage.setVisibility(VISIBLE);
                // Primary and secondary progress go back to zero so the next video starts from an
                // empty bar.
                seekBar.setProgress(0);
                seekBar.setSecondaryProgress(0);
                updateLoadingState(playState, false, false);
                break;
            // Preparing only hides the error panel, so the cover and loader stay as the previous
            // state left them.
            case BaseVideoView.STATE_PREPARING:
                errorLayout.setVisibility(GONE);
                break;
            case BaseVideoView.STATE_PLAYING:
                errorLayout.setVisibility(GONE);
                coverImage.setVisibility(GONE);
                playView.setVisibility(GONE);
                updateLoadingState(playState, false, false);
                // Paired with stopProgress in BUFFERING, so progress updates pause while the
                // stream stalls and resume on PLAYING or BUFFERED.
                controlWrapper.startProgress();
                break;
            case BaseVideoView.STATE_PAUSED:
                errorLayout.setVisibility(GONE);
                playView.setVisibility(VISIBLE);
                break;
            // Completion does not call updateLoadingState, so the loader and seek bar visibility
            // stay as they were.
            case BaseVideoView.STATE_PLAYBACK_COMPLETED:
                errorLayout.setVisibility(GONE);
                seekBar.setProgress(0);
                seekBar.setSecondaryProgress(0);
                coverImage.setVisibility(VISIBLE);
                playView.setVisibility(VISIBLE);
                break;
            case BaseVideoView.STATE_BUFFERING:
                errorLayout.setVisibility(GONE);
                updateLoadingState(playState, false, false);
                controlWrapper.stopProgress();
                break;
            case BaseVideoView.STATE_BUFFERED:
                errorLayout.setVisibility(GONE);
                updateLoadingState(playState, false, false);
                controlWrapper.startProgress();
                break;
        }
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {

    }

    @Override
    public void setProgress(int duration, int position) {
        // Skipped while the user drags, so the thumb is not pulled back to the playing position.
        if (tracking) {
            return;
        }
        if (seekBar != null) {
            if (duration > 0) {
                seekBar.setEnabled(true);
                // Worked in double so the ratio is not cut to zero by integer division. For
                // example, position 30000, duration 120000 and max 1000 give 0.25 × 1000 = 250.
                int pos = (int) (position * 1.0 / duration * seekBar.getMax());
                seekBar.setProgress(pos);
                seekBar.setProgress(pos);
            } else {
                // When the duration is zero or less, dragging is disabled and the primary progress
                // is left unchanged.
                seekBar.setEnabled(false);
            }
            int percent = controlWrapper.getBufferedPercentage();
            if (percent >= 95) { // treat near-complete buffering as fully buffered
                seekBar.setSecondaryProgress(seekBar.getMax());
                seekBar.setSecondaryProgress(seekBar.getMax());
            } else {
                // The percentage is scaled by ten, so 40% gives a secondary progress of 400.
                seekBar.setSecondaryProgress(percent * 10);
                seekBar.setSecondaryProgress(percent * 10);
            }
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Ignores changes made from code, such as those made by setProgress.
        if (!fromUser) {
            return;
        }
        long duration = controlWrapper.getDuration();
        long newPosition = (duration * progress) / this.seekBar.getMax();
    }

    /**
     * Stops progress updates and fade-out so the bar stays visible and unchanged during the drag.
     * On API 29 and up it thickens the bar, since setMinHeight and setMaxHeight exist only from
     * that level.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        tracking = true;
        controlWrapper.stopProgress();
        controlWrapper.stopFadeOut();
        if (seekBar != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            int dp = ApiSigner.dp2px(getContext(), 10f);
            seekBar.setMaxHeight(dp);
            seekBar.setMinHeight(dp);
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        long duration = controlWrapper.getDuration();
        // Maps the thumb back to a time, multiplying in long before dividing. For example,
        // progress 250, max 1000 and duration 120000 give 30000, cast to int for seekTo.
        long newPosition = (duration * seekBar.getProgress()) / this.seekBar.getMax();
        controlWrapper.seekTo((int) newPosition);
        // Cleared only after the seek, so later setProgress calls resume from the new position.
        tracking = false;
        controlWrapper.startProgress();
        controlWrapper.startFadeOut();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Returns the bar to its thin 3dp resting height.
            int dp = ApiSigner.dp2px(getContext(), 3f);
            seekBar.setMaxHeight(dp);
            seekBar.setMinHeight(dp);
        }
    }

    /**
     * Returning true on ACTION_DOWN makes this view receive the rest of the gesture. On ACTION_UP,
     * a release within touchSlop on both axes counts as a tap and calls performClick. Moves are
     * ignored, so a drag past the slop gives no click, and every event other than ACTION_DOWN
     * returns false.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getX();
                downY = (int) event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                if (Math.abs(x - downX) < touchSlop && Math.abs(y - downY) < touchSlop) {
                    performClick();
                }
                break;
        }
        return false;
    }
}
