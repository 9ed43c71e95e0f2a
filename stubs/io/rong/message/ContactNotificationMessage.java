// Stand-in for RongCloud's io.rong.message.ContactNotificationMessage: a friend request or its answer.
package io.rong.message;

import io.rong.imlib.model.MessageContent;

public class ContactNotificationMessage extends MessageContent {
    private String operation;
    private String sourceUserId;
    /**
     * No getter reads targetUserId back here, unlike the real getTargetUserId.
     */
    private String targetUserId;
    private String message;

    public static ContactNotificationMessage obtain(String operation, String sourceUserId, String targetUserId, String message) {
        ContactNotificationMessage m = new ContactNotificationMessage();
        m.operation = operation;
        m.sourceUserId = sourceUserId;
        m.targetUserId = targetUserId;
        m.message = message;
        return m;
    }

    public String getOperation() { return operation; }
    public String getSourceUserId() { return sourceUserId; }
    public String getMessage() { return message; }

    @Override
    public String getObjectName() { return "RC:ContactNtf"; }
}
