// Stand-in for RongCloud's io.rong.message.GroupNotificationMessage: a group event (Add, Kicked, Quit...) with its data.
package io.rong.message;

import io.rong.imlib.model.MessageContent;

public class GroupNotificationMessage extends MessageContent {
    /**
     * No getter reads operatorUserId back here, unlike the real getOperatorUserId.
     */
    private String operatorUserId;
    private String operation;
    private String data;
    private String message;

    public static GroupNotificationMessage obtain(String operatorUserId, String operation, String data, String message) {
        GroupNotificationMessage m = new GroupNotificationMessage();
        m.operatorUserId = operatorUserId;
        m.operation = operation;
        m.data = data;
        m.message = message;
        return m;
    }

    public String getOperation() { return operation; }
    public String getData() { return data; }
    public String getMessage() { return message; }

    @Override
    public String getObjectName() { return "RC:GrpNtf"; }
}
