package app.core;

import com.bumptech.glide.request.target.h_2;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import app.util.ThreadUtils;

/**
 * Requests are held weakly, so an entry drops out once nothing else references it.
 */
public final class RequestTracker implements LifecycleListener {
    public final Set<h_2> requests = Collections.newSetFromMap(new WeakHashMap<h_2, Boolean>());

    public void clearRequests() {
        this.requests.clear();
    }

    public List<h_2> getRequests() {
        return ThreadUtils.getSnapshot(this.requests);
    }

    public void addRequest(h_2 request) {
        this.requests.add(request);
    }

    public void removeRequest(h_2 request) {
        this.requests.remove(request);
    }

    @Override
    public void onDestroy() {
        // Each lifecycle event is forwarded to every tracked request that is still reachable,
        // walking the list from getSnapshot rather than the weak set itself.
        Iterator<h_2> iterator = ThreadUtils.getSnapshot(this.requests).iterator();

        while (iterator.hasNext()) {
            h_2 request = iterator.next();
            request.onDestroy();
        }

    }

    @Override
    public void onStart() {
        Iterator<h_2> iterator = ThreadUtils.getSnapshot(this.requests).iterator();

        while (iterator.hasNext()) {
            h_2 request = iterator.next();
            request.onStart();
        }

    }

    @Override
    public void onStop() {
        Iterator<h_2> iterator = ThreadUtils.getSnapshot(this.requests).iterator();

        while (iterator.hasNext()) {
            h_2 request = iterator.next();
            request.onStop();
        }

    }
}
