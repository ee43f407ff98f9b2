/*
 * Checks the video rows. The left row shows its counts and source, plus a tag that a constructor
 * flag can hide. The test also maps which combinations of type, newsStyle and picture flag each
 * row accepts. The right and large rows must show the video tag and hide a read count below the
 * threshold.
 */
package com.elledor.webtv.commonlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.elledor.webtv.commonlib.item.ItemVideoLarge;
import com.elledor.webtv.commonlib.item.ItemVideoLeft;
import com.elledor.webtv.commonlib.item.ItemVideoRight;

import org.junit.Test;

public class VideoNewsTest extends RowTestBase {

    @Test
    public void leftVideoRowShowsItsTagUnlessHidden() {
        String json = "{'type':'3','newsStyle':1,'hasPicture':true,'title':'Match','scanNum':100,'commentNum':10,'origin':'Studio','cover':'img.test/v.jpg'}";
        View row = bind(new ItemVideoLeft(activity), json);
        assertShown(row, R.id.title, "Match");
        assertEquals(View.VISIBLE, visibility(row, R.id.video_tag_icon));
        assertShown(row, R.id.scan, "100阅");
        assertShown(row, R.id.comment, "10评");
        assertShown(row, R.id.gather_txt, "Studio");
        assertEquals(LARGE, colour(row, R.id.cover));
        // Passing true as the second constructor argument hides the video tag icon for the same
        // bean that shows it above.
        assertEquals(View.GONE, visibility(bind(new ItemVideoLeft(activity, true), json), R.id.video_tag_icon));
    }

    @Test
    public void videoStylesAndTypesGoToTheirRows() {
        ItemVideoLeft left = new ItemVideoLeft(activity);
        // The left row accepts newsStyle 0 on type 3, newsStyle 3 on type 5, and type 9 with no
        // newsStyle given, as long as each has a picture. newsStyle 2 on type 3 goes to the right
        // row instead.
        assertTrue(left.isForViewType(bean("{'type':'3','newsStyle':0,'hasPicture':true}"), 0));
        assertTrue(left.isForViewType(bean("{'type':'5','newsStyle':3,'hasPicture':true}"), 0));
        assertTrue(left.isForViewType(bean("{'type':'9','hasPicture':true}"), 0));
        assertFalse(left.isForViewType(bean("{'type':'9','hasPicture':false}"), 0));
        assertFalse(left.isForViewType(bean("{'type':'3','newsStyle':2,'hasPicture':true}"), 0));
        // newsStyle 3 on type 3 is not a right row; the large row takes it below.
        assertFalse(new ItemVideoRight(activity).isForViewType(bean("{'type':'3','newsStyle':3,'hasPicture':true}"), 0));

        // A scanNum of 99 sits below the threshold of 100 put in RowTestBase, so both rows hide
        // their read count.
        View right = bind(new ItemVideoRight(activity), "{'type':'3','newsStyle':2,'hasPicture':true,'title':'Right','scanNum':99}");
        View large = bind(new ItemVideoLarge(activity), "{'type':'3','newsStyle':3,'hasPicture':true,'title':'Large','scanNum':99}");
        for (View row : new View[]{right, large}) {
            assertEquals(View.VISIBLE, visibility(row, R.id.video_tag));
            assertEquals(View.GONE, visibility(row, R.id.scan));
            assertEquals(LARGE, colour(row, R.id.cover));
        }
        assertShown(right, R.id.title, "Right");
        assertShown(large, R.id.title, "Large");
    }
}
