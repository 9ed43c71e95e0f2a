// Stand-in for RongCloud IMLib's io.rong.imlib.model.Conversation: one conversation that the in-process client holds.
package io.rong.imlib.model;

public class Conversation {
    public enum ConversationType {
        /**
         * The real enum also has types that this stub lacks, such as DISCUSSION and
         * CUSTOMER_SERVICE.
         */
        PRIVATE(1), GROUP(3), CHATROOM(4), SYSTEM(6), APP_PUBLIC_SERVICE(7), PUBLIC_SERVICE(8);
        private final int value;

        ConversationType(int value) {
            this.value = value;
        }

        public int getValue() { return value; }
    }

    public enum PublicServiceType { APP_PUBLIC_SERVICE, PUBLIC_SERVICE }

    private final ConversationType type;
    private final String targetId;
    private String title;
    private String portraitUrl;
    private MessageContent latestMessage;
    private long sentTime;
    private boolean top;
    private int unreadMessageCount;

    public Conversation(ConversationType type, String targetId) {
        this.type = type;
        this.targetId = targetId;
    }

    public Conversation copy() {
        Conversation c = new Conversation(type, targetId);
        c.title = title;
        c.portraitUrl = portraitUrl;
        c.latestMessage = latestMessage;
        c.sentTime = sentTime;
        c.top = top;
        c.unreadMessageCount = unreadMessageCount;
        return c;
    }

    public ConversationType getConversationType() { return type; }
    public String getTargetId() { return targetId; }
    public String getConversationTitle() { return title; }
    public void setConversationTitle(String title) { this.title = title; }
    public String getPortraitUrl() { return portraitUrl; }
    public void setPortraitUrl(String portraitUrl) { this.portraitUrl = portraitUrl; }
    public MessageContent getLatestMessage() { return latestMessage; }
    public long getSentTime() { return sentTime; }

    public void setLatest(Message message) {
        latestMessage = message == null ? null : message.getContent();
        sentTime = message == null ? 0 : message.getSentTime();
    }

    public boolean isTop() { return top; }
    public void setTop(boolean top) { this.top = top; }
    public int getUnreadMessageCount() { return unreadMessageCount; }
    public void setUnreadMessageCount(int count) { unreadMessageCount = count; }
}
