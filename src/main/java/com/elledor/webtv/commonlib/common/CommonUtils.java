package com.elledor.webtv.commonlib.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.elledor.webtv.commonlib.constant.AppConfigConstant;

/**
 * App-wide holder: the application context, the base path of the app's cache folders and the app
 * config entries, kept under the keys of AppConfigConstant. The app calls init at start.
 */
public class CommonUtils {
    private static final String CONFIG_NAME = "app_config";
    private static final CommonUtils instance = new CommonUtils();

    private Context context;
    private String basePath;
    private SharedPreferences config;

    private CommonUtils() {
    }

    public static CommonUtils getInstance() {
        return instance;
    }

    /**
     * Keeps the application context, so this holder never retains an Activity. Until init runs,
     * getContext returns null and the config calls throw NullPointerException.
     */
    public void init(Context context) {
        this.context = context.getApplicationContext();
        this.basePath = this.context.getFilesDir().getAbsolutePath();
        this.config = this.context.getSharedPreferences(CONFIG_NAME, Context.MODE_PRIVATE);
    }

    public Context getContext() {
        return context;
    }

    /**
     * Null until init has run.
     */
    public String getBasePath() {
        return basePath;
    }

    public void putConfig(String key, String value) {
        // apply writes to disk later but updates the in-memory entry at once, so a following
        // getConfig already sees it. A null value removes the key.
        config.edit().putString(key, value).apply();
    }

    public String getConfig(String key) {
        // Null for a key never set or removed.
        return config.getString(key, null);
    }

    /**
     * The read count a row needs before it shows it; "0" hides read counts.
     */
    public String getScanNumThreshold() {
        return getConfig(AppConfigConstant.minPlay);
    }

    /**
     * The comment count a row needs before it shows it; "0" hides comment counts.
     */
    public String getCommentNumThreshold() {
        return getConfig(AppConfigConstant.commentNum);
    }
}
