// Stand-in for RongCloud's io.rong.message.TextMessage: a plain text message ("RC:TxtMsg").
package io.rong.message;

import io.rong.imlib.model.MessageContent;

public class TextMessage extends MessageContent {
    private String content;

    public static TextMessage obtain(String text) {
        TextMessage m = new TextMessage();
        m.content = text;
        return m;
    }

    public String getContent() { return content; }

    @Override
    public String getObjectName() { return "RC:TxtMsg"; }
}
