/*
 * Singleton whose getters read their values fresh on each call. The user comes from the database,
 * the config, language and base URL from preferences, and the launch state from a plain field.
 * Login is a flag on the user rows, not a separate record, so isLogin, getUserId and getQuitUser
 * each run the same query through getUserInfo.
 */
package config;

import android.content.res.Configuration;
import android.text.TextUtils;

import com.callevex.common.db.DBUtil;
import com.callevex.common.util.PrefsUtil;
import com.callevex.db.greendao.UserModelDao;
import com.callevex.theater.bean.ConfigModel;
import com.callevex.theater.bean.LanguageModel;
import com.callevex.theater.dao.UserModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's session and settings: the logged-in user (kept in the "user_info" table, the current
 * one marked isLogin = 1, the others stay listed for switching accounts), the server's init
 * config, the chosen language, the launch state, and the backend's base URL.
 */
public class AppRegionConfig {
    /**
     * The setting that holds the backend's base URL (for example "http://127.0.0.1:8080/drapi/").
     */
    public static final String KEY_BASE_URL = "theater_base_url";
    public static final String KEY_LANGUAGE = "theater_HBJ_LANGUAGE";
    private static final String KEY_CONFIG = "theater_init_config";

    private static final AppRegionConfig INSTANCE = new AppRegionConfig();

    /**
     * Kept only in memory, so it starts at 0 again in every new process.
     */
    private int launchState;

    private AppRegionConfig() {
    }

    public static AppRegionConfig getInstance() {
        return INSTANCE;
    }

    public String getBaseUrl() {
        return PrefsUtil.getString(KEY_BASE_URL);
    }

    public boolean isLogin() {
        return getUserInfo() != null;
    }

    /**
     * The logged-in user, or null.
     */
    public UserModel getUserInfo() {
        List<UserModel> users = DBUtil.getUserService().queryBuilder()
                .where(UserModelDao.Properties.IsLogin.eq(1)).list();
        // When several rows carry isLogin = 1, the first row the query returns is used.
        return users.isEmpty() ? null : users.get(0);
    }

    /**
     * Makes the user the logged-in one; any other user marked logged in is marked logged out.
     */
    public void setUser(UserModel user) {
        // Only rows still marked as logged in are changed here. The given user is written last, so
        // it ends up as the only one flagged.
        List<UserModel> users = DBUtil.getUserService().queryBuilder()
                .where(UserModelDao.Properties.IsLogin.eq(1)).list();
        for (UserModel other : users) {
            if (other.getUserId() != user.getUserId()) {
                other.setIsLogin(0);
                DBUtil.getUserService().insertOrUpdate(other);
            }
        }
        user.setIsLogin(1);
        DBUtil.getUserService().insertOrUpdate(user);
    }

    /**
     * Logs the current user out; the account stays listed.
     */
    public void clearUser() {
        UserModel user = getUserInfo();
        if (user != null) {
            user.setIsLogin(0);
            DBUtil.getUserService().insertOrUpdate(user);
        }
    }

    public String getUserId() {
        UserModel user = getUserInfo();
        // Returns an empty string, not null, when nobody is logged in.
        return user == null ? "" : String.valueOf(user.getUserId());
    }

    /**
     * The account that a quit request names: the logged-in user's id.
     */
    public String getQuitUser() {
        return getUserId();
    }

    public ConfigModel getConfig() {
        String json = PrefsUtil.getString(KEY_CONFIG);
        // Empty or missing JSON gives null. setConfig(null) stores an empty string, which reads
        // back here as null.
        return TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, ConfigModel.class);
    }

    public void setConfig(ConfigModel config) {
        PrefsUtil.putString(KEY_CONFIG, config == null ? "" : new Gson().toJson(config));
    }

    /**
     * The app's language code (cn, ct, en, vi, ms, id, th, jp, ko); English until one is chosen.
     */
    public String getLanguage() {
        String language = PrefsUtil.getString(KEY_LANGUAGE);
        // Any stored code is returned as it is; only an empty value falls back to English.
        return TextUtils.isEmpty(language) ? "en" : language;
    }

    /**
     * The region that number formats follow; it goes with the language.
     */
    public String getRegion() {
        return getLanguage();
    }

    public List<LanguageModel> getLanguages() {
        // Builds a new list on each call, English first, numbered 1 to 9 in list order.
        List<LanguageModel> languages = new ArrayList<>();
        languages.add(new LanguageModel("English", 1, "en"));
        languages.add(new LanguageModel("Simplified Chinese", 2, "cn"));
        languages.add(new LanguageModel("Traditional Chinese", 3, "ct"));
        languages.add(new LanguageModel("Vietnamese", 4, "vi"));
        languages.add(new LanguageModel("Malay", 5, "ms"));
        languages.add(new LanguageModel("Indonesian", 6, "id"));
        languages.add(new LanguageModel("Thai", 7, "th"));
        languages.add(new LanguageModel("Japanese", 8, "jp"));
        languages.add(new LanguageModel("Korean", 9, "ko"));
        return languages;
    }

    /**
     * The theme query that web pages get appended, from the screen's night-mode bits.
     */
    public String getThemeParams(int uiMode) {
        // Expects the night bits alone, that is uiMode masked with UI_MODE_NIGHT_MASK. A raw value
        // such as 0x21 (night yes plus normal type) does not equal 0x20, so it gives the light
        // theme.
        return uiMode == Configuration.UI_MODE_NIGHT_YES ? "?theme=dark" : "?theme=light";
    }

    public int getLaunchState() {
        return launchState;
    }

    public void setLaunchState(int launchState) {
        this.launchState = launchState;
    }
}
