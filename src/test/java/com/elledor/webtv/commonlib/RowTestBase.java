/*
 * Base class for the row tests. A @Before step builds a real activity and initialises CommonUtils
 * before any row is made, so each test starts from fresh config. bind and bindList first assert
 * that the delegate claims the bean, then inflate its layout and run convert through the matching
 * ViewHolder. The helpers text, visibility, colour and click then read the bound row. Robolectric
 * runs with native graphics so that drawables can be drawn into a bitmap and their colour read.
 */
package com.elledor.webtv.commonlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.elledor.webtv.commonlib.common.CommonUtils;
import com.elledor.webtv.commonlib.constant.AppConfigConstant;
import com.elledor.webtv.commonlib.entity.news.GlobalNewsBean;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * Joins the rows as the app does: CommonUtils initialised with the config entries (read count
 * threshold 100, comment count threshold 10), a delegate's layout inflated into a parent, its
 * ViewHolder, isForViewType and convert on a bean read from JSON.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class RowTestBase {
    // The solid colours of the placeholder drawables
    protected static final int LARGE = 0xFFB0BEC5;
    protected static final int NORMAL = 0xFFCFD8DC;
    protected static final int ERROR_LARGE = 0xFFFFCDD2;
    protected static final int VIDEO = 0xFF37474F;

    /**
     * Set afresh before each test and used as the context for inflating rows and for the delegates
     * that take one.
     */
    protected Activity activity;

    @Before
    public void startApp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Runs before the config entries are put and before any test body, so delegates that read
        // CommonUtils find an initialised instance.
        CommonUtils.getInstance().init(activity);
        CommonUtils.getInstance().putConfig(AppConfigConstant.minPlay, "100");
        CommonUtils.getInstance().putConfig(AppConfigConstant.commentNum, "10");
    }

    /** A bean from JSON written with single quotes. */
    protected static GlobalNewsBean bean(String json) {
        // Gson parses the test JSON after each single quote is swapped for a double quote, so a
        // value containing an apostrophe cannot be written this way.
        return new Gson().fromJson(json.replace('\'', '"'), GlobalNewsBean.class);
    }

    protected View bind(com.zhy.adapter.recyclerview.base.ItemViewDelegate<GlobalNewsBean> delegate, String json) {
        GlobalNewsBean bean = bean(json);
        // The delegate must claim the bean first, so a wrong type or picture flag fails here,
        // naming the delegate and the JSON, rather than later as a missing view.
        assertTrue(delegate.getClass().getSimpleName() + " claims " + json, delegate.isForViewType(bean, 0));
        View row = inflate(delegate.getItemViewLayoutId());
        delegate.convert(new com.zhy.adapter.recyclerview.base.ViewHolder(row), bean, 0);
        return row;
    }

    protected View bindList(com.zhy.adapter.abslistview.base.ItemViewDelegate<GlobalNewsBean> delegate, String json) {
        GlobalNewsBean bean = bean(json);
        assertTrue(delegate.getClass().getSimpleName() + " claims " + json, delegate.isForViewType(bean, 0));
        View row = inflate(delegate.getItemViewLayoutId());
        delegate.convert(new com.zhy.adapter.abslistview.ViewHolder(row), bean, 0);
        return row;
    }

    private View inflate(int layoutId) {
        // Inflating against a parent with attachToRoot set to false applies the layout's own
        // layout params without adding the row to that parent.
        return LayoutInflater.from(activity).inflate(layoutId, new FrameLayout(activity), false);
    }

    protected static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    protected static int visibility(View row, int id) {
        return row.findViewById(id).getVisibility();
    }

    protected static void assertShown(View row, int id, String text) {
        assertEquals(View.VISIBLE, visibility(row, id));
        // The text helper casts to TextView, so assertShown only suits text views.
        assertEquals(text, text(row, id));
    }

    /** The colour that an ImageView's drawable shows, or 0 for none. */
    protected static int colour(View row, int id) {
        Drawable drawable = ((ImageView) row.findViewById(id)).getDrawable();
        if (drawable == null) {
            return 0;
        }
        // The drawable is drawn into an 8 by 8 bitmap and the centre pixel at (4, 4) is read. This
        // gives the solid colour of a flat placeholder; a drawable with varied pixels would report
        // only its centre colour.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, 8, 8);
        drawable.draw(new Canvas(bitmap));
        return bitmap.getPixel(4, 4);
    }

    /** Clicks the view and returns the page that it started, or null. */
    protected static ShadowActivity.IntentForResult click(View row, int id) {
        row.findViewById(id).performClick();
        // The cast requires CommonUtils' context to be the Application, whose shadow records the
        // started page.
        Application app = (Application) CommonUtils.getInstance().getContext();
        return shadowOf(app).getNextStartedActivityForResult();
    }
}
