// Stand-in for the IMKit's refresh states that its list view models report.
package io.rong.imkit.widget.refresh.constant;

public enum RefreshState { RefreshFinish, LoadFinish }
