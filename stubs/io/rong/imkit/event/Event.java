// Stand-in for RongCloud IMKit's io.rong.imkit.event.Event: the refresh event of the kit's list view models.
package io.rong.imkit.event;

import io.rong.imkit.widget.refresh.constant.RefreshState;

public class Event {
    public static class RefreshEvent {
        public RefreshState state;

        public RefreshEvent(RefreshState state) { this.state = state; }
    }
}
