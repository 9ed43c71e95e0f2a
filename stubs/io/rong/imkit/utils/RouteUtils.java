// Stand-in for RongCloud IMKit's RouteUtils: starts the activity that the app registers for a conversation, with the
// extras "ConversationType" (type name, lower case), "targetId" and "title".
package io.rong.imkit.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;

public class RouteUtils {
    public static final String CONVERSATION_TYPE = "ConversationType";
    public static final String TARGET_ID = "targetId";
    public static final String TITLE = "title";

    public enum RongActivityType { ConversationActivity, SubConversationListActivity }

    private static final Map<RongActivityType, Class<? extends Activity>> ACTIVITIES = new EnumMap<>(RongActivityType.class);

    public static void registerActivity(RongActivityType type, Class<? extends Activity> activity) { ACTIVITIES.put(type, activity); }
    public static void routeToConversationActivity(Context context, ConversationIdentifier id) { routeToConversationActivity(context, id.getType(), id.getTargetId(), null); }

    public static void routeToConversationActivity(Context context, Conversation.ConversationType type, String targetId, Bundle extras) {
        Intent intent = intent(context, RongActivityType.ConversationActivity, type);
        if (intent == null) return;
        intent.putExtra(TARGET_ID, targetId);
        if (extras != null) intent.putExtras(extras);
        context.startActivity(intent);
    }

    public static void routeToSubConversationListActivity(Context context, Conversation.ConversationType type, String title) {
        Intent intent = intent(context, RongActivityType.SubConversationListActivity, type);
        if (intent == null) return;
        intent.putExtra(TITLE, title);
        context.startActivity(intent);
    }

    /** Null while the app has registered no activity of that kind. */
    private static Intent intent(Context context, RongActivityType kind, Conversation.ConversationType type) {
        Class<? extends Activity> activity = ACTIVITIES.get(kind);
        // With no activity registered, nothing starts in this stub. IMKit instead falls back to
        // its own conversation or sub-list activity.
        if (activity == null) return null;
        Intent intent = new Intent(context, activity);
        intent.putExtra(CONVERSATION_TYPE, type.name().toLowerCase(Locale.US));
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
