// Stand-in for RongCloud IMKit's RongExtensionManager: keeps the registered input bar plugins (the stand-in's
// conversation screen has a plain text input and shows none of them).
package io.rong.imkit.conversation.extension;

import java.util.ArrayList;
import java.util.List;

public class RongExtensionManager {
    private static final RongExtensionManager INSTANCE = new RongExtensionManager();
    private final List<IExtensionModule> modules = new ArrayList<>();

    public static RongExtensionManager getInstance() { return INSTANCE; }
    public void registerExtensionModule(IExtensionModule module) { if (!modules.contains(module)) modules.add(module); }
}
