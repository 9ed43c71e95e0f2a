/*
 * Maps the language code from AppRegionConfig to a Locale. The locale is applied either to the
 * given context's resources in place or to a new configuration context.
 */
package app.picture;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;
import android.util.DisplayMetrics;

import java.util.Locale;

import config.AppRegionConfig;

public abstract class LocaleHelper {

    /**
     * 根据 AppRegionConfig 设置应用语言。
     */
    public static void setAppLocale(Context context) {
        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        Locale locale = resolveLocale();
        config.setLocale(locale);
        // 设置默认语言环境
        LocaleList localeList = new LocaleList(locale);
        // Also sets the process-wide default LocaleList, so code outside this context sees the
        // same locale.
        LocaleList.setDefault(localeList);
        config.setLocales(localeList);
        // 更新应用程序的资源配置
        context.getResources().updateConfiguration(config,dm);
    }

    public static Locale resolveLocale() {
        String language = AppRegionConfig.getInstance().getLanguage();
        // "ct" gives zh_TW, "jp" gives Japanese with no country and "ko" gives ko_KR. vi, ms, id
        // and th become bare language locales, and any other code falls back to zh_CN. A null code
        // makes the switch throw NullPointerException.
        switch (language) {
            case "en":
                return Locale.ENGLISH;
            case "ct":
                return Locale.TRADITIONAL_CHINESE;
            case "vi":
            case "ms":
            case "id":
            case "th":
                return new Locale(language);
            case "jp":
                return Locale.JAPANESE;
            case "ko":
                return Locale.KOREA;
            default:
                return Locale.CHINA;
        }
    }

    public static Context createLocalizedContext(Context context) {
        Resources resources = context.getResources();
        Locale locale = resolveLocale();
        Configuration config = resources.getConfiguration();
        config.setLocale(locale);
        LocaleList localeList = new LocaleList(locale);
        LocaleList.setDefault(localeList);
        config.setLocales(localeList);
        // 设置字体缩放比例
        config.fontScale = 1.0f;
        // fontScale is fixed at 1.0, so the returned context ignores the user's font size setting.
        return context.createConfigurationContext(config);
    }
}
