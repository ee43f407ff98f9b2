/*
 * Checks the type "6" rows of both families. It covers the fields they bind, the column label
 * chosen by catalogId, and the pages they open through RouterManager when the cover or the more
 * view is clicked.
 */
package com.elledor.webtv.commonlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.elledor.webtv.commonlib.common.CommonUtils;
import com.elledor.webtv.commonlib.item.ItemGoodLife;
import com.elledor.webtv.commonlib.item.list.ItemGoodLifeList;
import com.elledor.webtv.commonlib.utils.router.RouterManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

public class GoodLifeTest extends RowTestBase {

    /**
     * Empty activities registered as the targets of the two paths, so each started intent can be
     * checked by class.
     */
    public static class DetailPage extends Activity {
    }

    public static class ListPage extends Activity {
    }

    @Before
    public void registerPages() {
        RouterManager.register("/news/goodLifeDetail", DetailPage.class);
        RouterManager.register("/news/goodlife", ListPage.class);
    }

    @Test
    public void coverOpensTheDetailWithAnimsAndMoreOpensTheList() {
        View row = bind(new ItemGoodLife(activity), "{'type':'6','catalogId':'9836','newsId':'77','title':'Tea','cover':'img.test/t.jpg'}");
        assertShown(row, R.id.title, "Tea");
        // catalogId 9836 gives the label "新趣汇 趣物"; columnLabelByCatalogId covers the other ids.
        assertShown(row, R.id.origin, "新趣汇 趣物");
        assertEquals(LARGE, colour(row, R.id.cover));

        ShadowActivity.IntentForResult page = click(row, R.id.cover);
        assertEquals(DetailPage.class.getName(), page.intent.getComponent().getClassName());
        // The cover click passes newsId as a string extra named "newsId".
        assertEquals("77", page.intent.getStringExtra("newsId"));
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, page.intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        // The options bundle carries open_next as the enter animation and close_main as the exit
        // animation, under the keys that ActivityOptions.makeCustomAnimation writes.
        assertEquals(R.anim.open_next, page.options.getInt("android:activity.animEnterRes"));
        assertEquals(R.anim.close_main, page.options.getInt("android:activity.animExitRes"));
        assertEquals(ListPage.class.getName(), click(row, R.id.more).intent.getComponent().getClassName());

        row = bindList(new ItemGoodLifeList(activity), "{'type':'6','newsId':'78','title':'Tea'}");
        assertShown(row, R.id.title, "Tea");
        assertEquals(LARGE, colour(row, R.id.cover));
        page = click(row, R.id.cover);
        assertEquals(DetailPage.class.getName(), page.intent.getComponent().getClassName());
        assertEquals("78", page.intent.getStringExtra("newsId"));
    }

    @Test
    public void columnLabelByCatalogId() {
        ItemGoodLife goodLife = new ItemGoodLife(activity);
        // 9837 and 9838 give their own labels. An unknown id such as 9839, or no catalogId at all,
        // hides the origin view.
        assertShown(bind(goodLife, "{'type':'6','catalogId':'9837'}"), R.id.origin, "新趣汇 汇生活");
        assertShown(bind(goodLife, "{'type':'6','catalogId':'9838'}"), R.id.origin, "新趣汇 新知");
        assertEquals(View.GONE, visibility(bind(goodLife, "{'type':'6','catalogId':'9839'}"), R.id.origin));
        assertEquals(View.GONE, visibility(bind(goodLife, "{'type':'6'}"), R.id.origin));
    }

    @Test
    public void aPathWithoutPageStartsNothing() {
        // No page is registered for this path, so start returns before any intent is built.
        RouterManager.router("/news/unknown");
        assertNull(shadowOf((Application) CommonUtils.getInstance().getContext()).getNextStartedActivity());
    }
}
