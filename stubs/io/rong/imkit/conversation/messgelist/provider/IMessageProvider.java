// Stand-in for RongCloud IMKit's message item provider interface: draws the messages it takes in the conversation
// screen's list.
package io.rong.imkit.conversation.messgelist.provider;

import io.rong.imkit.widget.adapter.IViewProvider;
import io.rong.imlib.model.Message;

public interface IMessageProvider extends IViewProvider<Message> {
}
