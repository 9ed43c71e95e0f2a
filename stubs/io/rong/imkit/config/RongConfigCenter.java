// Stand-in for RongCloud IMKit's RongConfigCenter: the list behaviour listener, the message providers of the
// conversation screen and the portrait image engine.
package io.rong.imkit.config;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.GlideKitImageEngine;
import io.rong.imkit.conversation.messgelist.provider.IMessageProvider;

public class RongConfigCenter {
    private static final ConversationListConfig LIST = new ConversationListConfig();
    private static final ConversationConfig CONVERSATION = new ConversationConfig();
    private static final FeatureConfig FEATURE = new FeatureConfig();

    public static ConversationListConfig conversationListConfig() { return LIST; }
    public static ConversationConfig conversationConfig() { return CONVERSATION; }
    public static FeatureConfig featureConfig() { return FEATURE; }

    public static class ConversationListConfig {
        private ConversationListBehaviorListener listener;

        public ConversationListBehaviorListener getListener() { return listener; }
        public void setBehaviorListener(ConversationListBehaviorListener listener) { this.listener = listener; }
    }

    public static class ConversationConfig {
        private final List<IMessageProvider> providers = new ArrayList<>();

        public void addMessageProvider(IMessageProvider provider) { providers.add(provider); }
        public List<IMessageProvider> getMessageProviders() { return providers; }
    }

    public static class FeatureConfig {
        private GlideKitImageEngine engine = new GlideKitImageEngine();

        public void setKitImageEngine(GlideKitImageEngine engine) { this.engine = engine; }
        public GlideKitImageEngine getKitImageEngine() { return engine; }
    }
}
