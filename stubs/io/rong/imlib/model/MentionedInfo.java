// Stand-in for RongCloud IMLib's io.rong.imlib.model.MentionedInfo: who a message mentions (@all or listed users).
package io.rong.imlib.model;

import java.util.List;

public class MentionedInfo {
    public enum MentionedType { ALL, PART }

    private final MentionedType type;
    private final List<String> userIds;

    /**
     * content is dropped, unlike the real class, which keeps it.
     */
    public MentionedInfo(MentionedType type, List<String> userIds, String content) {
        this.type = type;
        this.userIds = userIds;
    }
}
