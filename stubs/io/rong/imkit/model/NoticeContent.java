// Stand-in for RongCloud IMKit's NoticeContent: the banner above the conversation list (connection state).
package io.rong.imkit.model;

public class NoticeContent {
    private final boolean showNotice;
    private final String content;
    private final int iconResId;

    public NoticeContent(boolean showNotice, String content, int iconResId) {
        this.showNotice = showNotice;
        this.content = content;
        this.iconResId = iconResId;
    }

    public boolean isShowNotice() { return showNotice; }
    public String getContent() { return content; }
    public int getIconResId() { return iconResId; }
}
