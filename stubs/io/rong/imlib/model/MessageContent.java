// Stand-in for RongCloud IMLib's io.rong.imlib.model.MessageContent: the base of every message body.
package io.rong.imlib.model;

public abstract class MessageContent {
    /**
     * No getter reads it back here, unlike the real getMentionedInfo.
     */
    private MentionedInfo mentionedInfo;

    /** The type name that searchConversations filters on, e.g. "RC:TxtMsg". */
    public abstract String getObjectName();

    public void setMentionedInfo(MentionedInfo mentionedInfo) { this.mentionedInfo = mentionedInfo; }
}
