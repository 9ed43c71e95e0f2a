// Stand-in for RongCloud IMKit's LangUtils: the kit's languages.
package io.rong.imkit.utils.language;

import java.util.Locale;

public class LangUtils {
    public enum RCLocale {
        LOCALE_CHINA(Locale.SIMPLIFIED_CHINESE), LOCALE_US(Locale.US);
        private final Locale locale;

        RCLocale(Locale locale) {
            this.locale = locale;
        }

        public Locale toLocale() { return locale; }
    }
}
