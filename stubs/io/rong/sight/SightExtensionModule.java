// Stand-in for RongCloud's io.rong.sight.SightExtensionModule: the short-video input bar plugin (it records nothing).
package io.rong.sight;

import io.rong.imkit.conversation.extension.IExtensionModule;

public class SightExtensionModule implements IExtensionModule {
}
