/*
 * Reacts to content-change callbacks by reading the music stream level as a ratio from 0 to 1.
 * Only when that ratio differs from the one last stored does it save the ratio and push it to the
 * WebView of every session in the registry, calling "setDeviceVolume". The VisibilityTicker is
 * shared state: it receives the latest device volume and lazily gets its session registry here.
 * VolumeConfig is stored but not read in this class.
 */
package com.fn.adsdk.volumewatch;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.webkit.WebView;

import com.fn.adsdk.session.AdSession;
import com.fn.adsdk.webview.JavascriptInjector;
import com.fn.adsdk.webview.SessionRegistry;
import com.fn.adsdk.webview.VisibilityTicker;

import java.util.Collections;
import java.util.Iterator;

public final class VolumeObserver extends ContentObserver {

    public final Context context;

    public final AudioManager audioManager;

    public final VolumeConfig flags;

    /**
     * Last ratio sent. It starts at 0, so a first callback that also reads 0 sends nothing.
     */
    public float volume;

    public final VisibilityTicker state;

    public VolumeObserver(Handler handler, Context context, VolumeConfig flags, VisibilityTicker state) {
        super(handler);
        this.context = context;
        this.audioManager = ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE));
        this.flags = flags;
        this.state = state;
    }

    /**
     * Clamps the result to the range 0 to 1. For example, a level of 7 with a maximum of 15 gives
     * about 0.467.
     */
    public float computeVolumeRatio() {
        // Stream 3 is the music stream.
        int deviceVolume = this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int maxDeviceVolume = this.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        float volumeRatio = 0f;
        // A zero or negative reading gives 0, which also avoids dividing by a zero maximum.
        if ((maxDeviceVolume <= 0) || (deviceVolume <= 0)){
            volumeRatio = 0f;
        } else if (((float) deviceVolume / (float) maxDeviceVolume) > 1.0F) {
            volumeRatio = 1f;
        } else {
            volumeRatio = ((float) deviceVolume / (float) maxDeviceVolume);
        }

        return volumeRatio;
    }


    // Stores the new volume and pushes it to the WebView of every registered session.
    public void notifyVolumeChanged() {
        VisibilityTicker state = this.state;
        // Writes into the shared ticker before pushing, so the ticker holds the same value the
        // WebViews receive.
        float deviceVolume = state.deviceVolume = this.volume;
        // Uses the SessionRegistry singleton when the ticker has no registry yet.
        if (state.registry == null) {
            state.registry = SessionRegistry.INSTANCE;
        }
        // Iterates a read-only view of the sessions. The WebView comes from a weak reference, so
        // get() may return null once the view is collected.
        for (Iterator iterator = Collections.unmodifiableCollection(state.registry.sessions).iterator(); iterator.hasNext();) {
            AdSession session = (AdSession) iterator.next();
            JavascriptInjector.callJavascript(session.viewState.webViewRef.get(), "setDeviceVolume", deviceVolume);
        }
    }

    @Override
    public void onChange(boolean z) {
        super.onChange(z);
        float originalVolume = this.computeVolumeRatio();
        // Exact float comparison, so callbacks that leave the ratio unchanged cause no JavaScript
        // calls.
        if (originalVolume != this.volume) {
            this.volume = originalVolume;
            this.notifyVolumeChanged();
        }

    }
}
