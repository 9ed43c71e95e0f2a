// Stand-in for RongCloud IMKit's IExtensionModule: a plugin of the conversation input bar.
package io.rong.imkit.conversation.extension;

public interface IExtensionModule {
}
