// Stand-in for RongCloud's io.rong.message.CommandMessage: a command with a name and data, not shown to users.
package io.rong.message;

import io.rong.imlib.model.MessageContent;

public class CommandMessage extends MessageContent {
    private String name;
    /**
     * No getData here, unlike the real class.
     */
    private String data;

    public static CommandMessage obtain(String name, String data) {
        CommandMessage m = new CommandMessage();
        m.name = name;
        m.data = data;
        return m;
    }

    public String getName() { return name; }

    @Override
    public String getObjectName() { return "RC:CmdMsg"; }
}
