/*
 * Holds weakly referenced Glide targets and passes lifecycle start, stop and destroy events to
 * each target that is still reachable.
 */
package app.core;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.target.Target;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import com.bumptech.glide.util.Util;

public final class RequestTracker implements LifecycleListener {
    /**
     * Backed by a WeakHashMap, so a target that nothing else references can leave the set without
     * removeRequest being called.
     */
    public final Set<Target> requests = Collections.newSetFromMap(new WeakHashMap<Target, Boolean>());

    public void clearRequests() {
        // Forgets every target without calling any lifecycle method on it.
        this.requests.clear();
    }

    public List<Target> getRequests() {
        return Util.getSnapshot(this.requests);
    }

    public void addRequest(Target request) {
        this.requests.add(request);
    }

    public void removeRequest(Target request) {
        this.requests.remove(request);
    }

    @Override
    public void onDestroy() {
        // Iterates a snapshot rather than the live weak set, so targets that remove themselves or
        // are collected during the loop do not disturb it. onStart and onStop use the same
        // pattern.
        Iterator<Target> iterator = Util.getSnapshot(this.requests).iterator();

        while (iterator.hasNext()) {
            Target request = iterator.next();
            request.onDestroy();
        }

    }

    @Override
    public void onStart() {
        Iterator<Target> iterator = Util.getSnapshot(this.requests).iterator();

        while (iterator.hasNext()) {
            Target request = iterator.next();
            request.onStart();
        }

    }

    @Override
    public void onStop() {
        Iterator<Target> iterator = Util.getSnapshot(this.requests).iterator();

        while (iterator.hasNext()) {
            Target request = iterator.next();
            request.onStop();
        }

    }
}
