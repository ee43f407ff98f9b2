/*
 * Checks the three-picture row in both adapter flavours: its title, its counts and each cover
 * slot. It also checks that a bean without a picture is refused.
 */
package com.elledor.webtv.commonlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.elledor.webtv.commonlib.item.ItemPicture;
import com.elledor.webtv.commonlib.item.list.ItemPictureList;

import org.junit.Test;

public class PictureSetTest extends RowTestBase {

    @Test
    public void photoSetShowsItsPicturesAndKeepsTheSlotOfAnEmptyOne() {
        String json = "{'type':'2','hasPicture':true,'title':'Harvest','pictureOne':'img.test/1.jpg','pictureTwo':'',"
                + "'pictureThree':'img.test/3.jpg','scanNum':150,'commentNum':10}";
        View row = bind(new ItemPicture(activity), json);
        View listRow = bindList(new ItemPictureList(activity), json);
        assertShown(row, R.id.scan, "150\u9605");
        assertShown(row, R.id.comment, "10\u8bc4");
        assertShown(listRow, R.id.scan, "150阅");
        for (View shown : new View[]{row, listRow}) {
            assertShown(shown, R.id.title, "Harvest");
            assertEquals(View.VISIBLE, visibility(shown, R.id.cover_one));
            // The cover holds the LARGE placeholder colour, so this checks which placeholder the
            // row chose, not a loaded image.
            assertEquals(LARGE, colour(shown, R.id.cover_one));
            // The empty pictureTwo leaves its slot INVISIBLE rather than GONE, so the first and
            // third covers keep their positions in the row.
            assertEquals(View.INVISIBLE, visibility(shown, R.id.cover_two));
            assertEquals(View.VISIBLE, visibility(shown, R.id.cover_three));
            assertEquals(LARGE, colour(shown, R.id.cover_three));
        }
        String noPicture = "{'type':'2','hasPicture':false}";
        assertFalse(new ItemPicture(activity).isForViewType(bean(noPicture), 0));
        assertFalse(new ItemPictureList(activity).isForViewType(bean(noPicture), 0));
    }
}
