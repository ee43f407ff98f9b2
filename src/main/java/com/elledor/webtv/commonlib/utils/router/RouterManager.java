/*
 * Maps paths to activity classes in a static table and starts the registered activity from the
 * application context held by CommonUtils. Router, navigate and routerWithAnim all end in start;
 * they differ only in the extras and the options bundle they pass. CommonUtils.init has to run
 * before any start that finds a page.
 */
package com.elledor.webtv.commonlib.utils.router;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.elledor.webtv.commonlib.common.CommonUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens the app's pages by path, such as "/news/goodLifeDetail". The app registers a page for each
 * path; a path with no page opens nothing.
 */
public class RouterManager {
    private static final Map<String, Class<? extends Activity>> pages = new HashMap<>();

    public static void register(String path, Class<? extends Activity> page) {
        // Registering the same path again replaces the earlier page.
        pages.put(path, page);
    }

    public static void router(String path) {
        navigate(path, null);
    }

    public static void navigate(String path, Bundle bundle) {
        start(path, bundle, null);
    }

    public static void routerWithAnim(String path, Bundle bundle, int enterAnim, int exitAnim) {
        Context context = CommonUtils.getInstance().getContext();
        start(path, bundle, ActivityOptions.makeCustomAnimation(context, enterAnim, exitAnim).toBundle());
    }

    private static void start(String path, Bundle bundle, Bundle options) {
        Class<? extends Activity> page = pages.get(path);
        if (page == null) {
            return;
        }
        Context context = CommonUtils.getInstance().getContext();
        Intent intent = new Intent(context, page);
        // The context here is the application context, not an activity, and Android needs this
        // flag to start an activity from it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent, options);
    }
}
