// Stand-in for RongCloud IMKit's RongConfigurationManager: the kit's language, and a context configured for it.
package io.rong.imkit.utils.language;

import android.content.Context;
import android.content.res.Configuration;

public class RongConfigurationManager {
    private static final RongConfigurationManager INSTANCE = new RongConfigurationManager();
    private LangUtils.RCLocale locale;

    public static RongConfigurationManager getInstance() { return INSTANCE; }
    public void switchLocale(LangUtils.RCLocale locale, Context context) { this.locale = locale; }

    /** The context unchanged until a language is chosen, else a copy configured for that language. */
    public Context getConfigurationContext(Context base) {
        if (locale == null) return base;
        Configuration config = new Configuration(base.getResources().getConfiguration());
        config.setLocale(locale.toLocale());
        return base.createConfigurationContext(config);
    }
}
