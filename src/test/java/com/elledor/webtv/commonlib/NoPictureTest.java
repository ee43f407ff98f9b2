/*
 * Checks the text-only news rows in both adapter flavours. Each delegate must claim a bean that
 * has no picture, and binding then fills the title, source and read and comment counts. Title and
 * source are hidden when the bean carries none. A second test maps which type codes the two
 * delegates accept, with and without a picture.
 */
package com.elledor.webtv.commonlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.elledor.webtv.commonlib.item.ItemNoPicture;
import com.elledor.webtv.commonlib.item.list.ItemNoPictureList;

import org.junit.Test;

public class NoPictureTest extends RowTestBase {

    @Test
    public void newsWithoutPictureShowsTitleOriginAndCounts() {
        String json = "{'type':'1','hasPicture':false,'title':'Plain','origin':'Desk','scanNum':100,'commentNum':10}";
        // Counts of 100 and 10 sit exactly at the thresholds put in RowTestBase, and the test
        // expects both counts to be shown.
        View row = bind(new ItemNoPicture(), json);
        assertShown(row, R.id.newslist_nopic_scan, "100\u9605");
        assertShown(row, R.id.newslist_nopic_comment, "10\u8bc4");
        View listRow = bindList(new ItemNoPictureList(), json);
        assertShown(listRow, R.id.newslist_nopic_scan, "100阅");
        assertShown(listRow, R.id.newslist_nopic_comment, "10评");
        for (View shown : new View[]{row, listRow}) {
            assertShown(shown, R.id.newslist_nopic_title, "Plain");
            assertShown(shown, R.id.newslist_nopic_gather, "Desk");
        }
        // This bean has no title or origin, and the expected GONE shows that the row hides empty
        // fields rather than leaving blank text.
        row = bind(new ItemNoPicture(), "{'type':'14','hasPicture':false}");
        assertEquals(View.GONE, visibility(row, R.id.newslist_nopic_title));
        assertEquals(View.GONE, visibility(row, R.id.newslist_nopic_gather));
    }

    @Test
    public void claimsEveryTypeWithoutPictureButTopCircleAndScoop() {
        ItemNoPicture noPicture = new ItemNoPicture();
        ItemNoPictureList noPictureList = new ItemNoPictureList();
        for (String type : new String[]{"1", "2", "8", "14", "19", "100"}) {
            assertTrue(type, noPicture.isForViewType(bean("{'type':'" + type + "'}"), 0));
            assertTrue(type, noPictureList.isForViewType(bean("{'type':'" + type + "'}"), 0));
            // An omitted hasPicture is accepted in the two lines above, so only an explicit true
            // turns the bean away from this row.
            assertFalse(type, noPicture.isForViewType(bean("{'type':'" + type + "','hasPicture':true}"), 0));
        }
        for (String type : new String[]{"0", "15", "16", "17", "18"}) {
            assertFalse(type, noPicture.isForViewType(bean("{'type':'" + type + "'}"), 0));
            assertFalse(type, noPictureList.isForViewType(bean("{'type':'" + type + "'}"), 0));
        }
    }
}
