/*
 * Checks three rows. The scoop row picks its status text from livetype. The scoop topic row binds
 * nothing into its layout. The activity row shows content, a participant count and a cover. Types
 * 17 and 18 are also checked not to fall through to the text-only row.
 */
package com.elledor.webtv.commonlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.view.ViewGroup;

import com.elledor.webtv.commonlib.item.ItemActivity;
import com.elledor.webtv.commonlib.item.ItemNoPicture;
import com.elledor.webtv.commonlib.item.ItemScoop;
import com.elledor.webtv.commonlib.item.ItemScoopTopic;

import org.junit.Test;

public class ScoopAndActivityTest extends RowTestBase {

    @Test
    public void scoopShowsContentTopicAndItsStatusByLivetype() {
        // The scoop row shows catalogId as its content and wraps origin in # marks as its topic.
        View row = bind(new ItemScoop(), "{'type':'18','livetype':'2','title':'Pothole','catalogId':'On Main Street','origin':'Roads'}");
        assertShown(row, R.id.title, "Pothole");
        assertShown(row, R.id.content, "On Main Street");
        assertShown(row, R.id.topic_name, "#Roads#");
        assertShown(row, R.id.status, "\u672a\u5904\u7406");
        // The livetype values 2, 21 and 22 each map to their own status text, while 1 hides the
        // status. Content and topic are hidden here because this bean has none.
        row = bind(new ItemScoop(), "{'type':'18','livetype':'21'}");
        assertShown(row, R.id.status, "\u5904\u7406\u4e2d");
        assertEquals(View.GONE, visibility(row, R.id.content));
        assertEquals(View.GONE, visibility(row, R.id.topic_name));
        assertShown(bind(new ItemScoop(), "{'type':'18','livetype':'22'}"), R.id.status, "\u5df2\u5904\u7406");
        assertEquals(View.GONE, visibility(bind(new ItemScoop(), "{'type':'18','livetype':'1'}"), R.id.status));
        assertFalse(new ItemNoPicture().isForViewType(bean("{'type':'18'}"), 0));
    }

    @Test
    public void scoopTopicIsItsLayoutAlone() {
        View row = bind(new ItemScoopTopic(), "{'type':'17','title':'Topic'}");
        // The inflated root has no children, so this row's layout is an empty container.
        assertEquals(0, ((ViewGroup) row).getChildCount());
        assertFalse(new ItemNoPicture().isForViewType(bean("{'type':'17'}"), 0));
    }

    @Test
    public void activityShowsContentParticipantsAndCover() {
        View row = bind(new ItemActivity(activity), "{'type':'19','title':'Fun run','catalogId':'Sign up by Friday','scanNum':250,'cover':'img.test/a.jpg'}");
        assertShown(row, R.id.title, "Fun run");
        assertShown(row, R.id.content, "Sign up by Friday");
        assertShown(row, R.id.scan_num, "250 人参与");
        // Unlike the other rows, this cover expects the ERROR_LARGE placeholder colour.
        assertEquals(ERROR_LARGE, colour(row, R.id.cover));
        // 99 is below the read count threshold of 100, so the participant count is hidden, while
        // 250 above is shown.
        row = bind(new ItemActivity(activity), "{'type':'19','scanNum':99}");
        assertEquals(View.GONE, visibility(row, R.id.content));
        assertEquals(View.GONE, visibility(row, R.id.scan_num));
    }
}
