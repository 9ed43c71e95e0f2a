/*
 * Tracks network connectivity for a set of listeners through one process-wide instance. The first
 * listener added registers a default-network callback with the system, and removing the last one
 * unregisters it. System callbacks are posted to the main thread and reduced by
 * CallbackNetworkWatcher to real on/off changes. Each change then goes to a copy of the listener
 * set.
 */
package app.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.bumptech.glide.manager.ConnectivityMonitor.ConnectivityListener;
import com.bumptech.glide.util.GlideSuppliers;
import com.bumptech.glide.util.GlideSuppliers.GlideSupplier;
import com.bumptech.glide.util.Util;

public final class ConnectivityMonitor {
    /**
     * volatile so that the double-checked locking in getInstance never hands another thread a
     * partly built instance.
     */
    public static volatile ConnectivityMonitor instance;
    public final NetworkWatcher monitor;
    /**
     * Read and written under the instance lock when reached through addListener and
     * removeListener.
     */
    public boolean registered;
    public final Set<ConnectivityListener> listeners = new HashSet<>();

    public interface NetworkWatcher {
        boolean register();

        void unregister();
    }

    public ConnectivityMonitor(Context context) {
        ConnectivityListener listener = new ConnectivityListener() {
            @Override
            public final void onConnectivityChanged(boolean isConnected) {
                List<ConnectivityListener> snapshot;
                // Copies the listeners under the lock and notifies them outside it. A listener
                // that adds or removes listeners during its callback then neither changes the set
                // being iterated nor runs while holding the lock.
                synchronized (ConnectivityMonitor.this) {
                    snapshot = new ArrayList<>(listeners);
                }

                for (ConnectivityListener listener : snapshot) {
                    listener.onConnectivityChanged(isConnected);
                }
            }
        };
        // The ConnectivityManager lookup is deferred until the watcher first needs it, and Glide's
        // memorizing supplier reuses it after that.
        GlideSupplier<ConnectivityManager> connectivityManagerSupplier = GlideSuppliers.memorize(new GlideSupplier<ConnectivityManager>() {

            @Override
            public ConnectivityManager get() {
                return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            }
        });
        this.monitor = new CallbackNetworkWatcher(connectivityManagerSupplier, listener);
    }

    public static ConnectivityMonitor getInstance(Context context) {
        if (instance == null) {
            synchronized (ConnectivityMonitor.class) {
                if (instance == null) {
                    // Keeps the application context rather than the caller's, so the long-lived
                    // singleton does not hold on to an activity.
                    instance = new ConnectivityMonitor(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public final void registerIfNeeded() {
        if (!this.registered && !this.listeners.isEmpty()) {
            // A failed registration leaves registered false, so the next addListener tries again.
            registered = monitor.register();
        }
    }

    public final void unregisterIfIdle() {
        if (this.registered && this.listeners.isEmpty()) {
            monitor.unregister();
            this.registered = false;
        }
    }

    public synchronized void addListener(ConnectivityListener listener) {
        this.listeners.add(listener);
        registerIfNeeded();
    }

    public synchronized void removeListener(ConnectivityListener listener) {
        this.listeners.remove(listener);
        unregisterIfIdle();
    }

    /**
     * Turns ConnectivityManager's default-network callbacks into a single boolean and tells the
     * listener only when that value flips.
     */
    public static final class CallbackNetworkWatcher implements NetworkWatcher {
        public boolean connected;
        public final GlideSupplier<ConnectivityManager> connectivityManagerSupplier;
        public final ConnectivityListener listener;

        /**
         * The same callback object is passed to register and to unregister, because the system
         * matches an unregistration to its registration by that object.
         */
        public final ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
            public void updateConnected(boolean newConnectivityState) {
                // System callbacks arrive off the main thread. Posting them here and asserting the
                // thread means connected is read and written on the main thread.
                Util.assertMainThread();
                boolean previousConnected = CallbackNetworkWatcher.this.connected;
                CallbackNetworkWatcher.this.connected = newConnectivityState;
                // Repeated reports are dropped. For example, onAvailable while already connected
                // sends no notification.
                if (previousConnected != newConnectivityState) {
                    CallbackNetworkWatcher.this.listener.onConnectivityChanged(newConnectivityState);
                }

            }

            public final void postConnected(boolean newConnectivityState) {
                Util.postOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        updateConnected(newConnectivityState);
                    }
                });
            }

            @Override
            public final void onAvailable(Network network) {
                this.postConnected(true);
            }

            @Override
            public final void onLost(Network network) {
                // Fired when the default network goes away. If another network becomes the
                // default, a later onAvailable sets the state back to true.
                this.postConnected(false);
            }
        };

        public CallbackNetworkWatcher(GlideSupplier<ConnectivityManager> connectivityManagerSupplier, ConnectivityListener listener) {
            this.connectivityManagerSupplier = connectivityManagerSupplier;
            this.listener = listener;
        }

        @Override
        public boolean register() {
            // Sets the current state before registering, so the immediate onAvailable the system
            // sends for an existing default network is not reported as a change.
            this.connected = connectivityManagerSupplier.get().getActiveNetwork() != null;
            try {
                this.connectivityManagerSupplier.get().registerDefaultNetworkCallback(this.callback);
                return true;
            } catch (RuntimeException e) {
                return false;
            }
        }

        @Override
        public void unregister() {
            this.connectivityManagerSupplier.get().unregisterNetworkCallback(this.callback);
        }
    }

}
