/*
 * Immutable event: a type string plus an optional Bundle, both fixed at construction.
 */
package event;

import android.os.Bundle;

/**
 * EventBus message between screens: a type string and an optional Bundle of values.
 */
public class AnalyticsEvent {
    private final String type;
    private final Bundle bundle;

    public AnalyticsEvent(String type) {
        // The one-argument form leaves the bundle null, so readers must check getBundle before
        // use.
        this(null, type);
    }

    public AnalyticsEvent(Bundle bundle, String type) {
        this.bundle = bundle;
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public Bundle getBundle() {
        return bundle;
    }
}
