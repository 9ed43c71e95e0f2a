// Stand-in for RongCloud IMKit's GroupNotificationMessageData: the JSON data of a group notification (Gson field names).
package io.rong.imkit.model;

import java.util.List;

public class GroupNotificationMessageData {
    private String operatorNickname;
    private List<String> targetUserIds;
    private List<String> targetUserDisplayNames;

    public String getOperatorNickname() { return operatorNickname; }
    public void setOperatorNickname(String operatorNickname) { this.operatorNickname = operatorNickname; }
    /**
     * Unlike IMKit's class, this stub has no getter for targetUserIds.
     */
    public void setTargetUserIds(List<String> targetUserIds) { this.targetUserIds = targetUserIds; }
    public List<String> getTargetUserDisplayNames() { return targetUserDisplayNames; }
    public void setTargetUserDisplayNames(List<String> targetUserDisplayNames) { this.targetUserDisplayNames = targetUserDisplayNames; }
}
