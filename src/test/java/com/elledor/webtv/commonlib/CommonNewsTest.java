/*
 * Checks the ordinary news rows of type "1" in both adapter families. It tests which delegate each
 * newsStyle selects when the entry has a picture, and that no delegate selects an entry without
 * one. It also checks what each row binds, from the formatted counts to the cover colour and the
 * slots of the three-picture row.
 */
package com.elledor.webtv.commonlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.elledor.webtv.commonlib.entity.news.GlobalNewsBean;
import com.elledor.webtv.commonlib.item.ItemCommonLarge;
import com.elledor.webtv.commonlib.item.ItemCommonLeft;
import com.elledor.webtv.commonlib.item.ItemCommonRight;
import com.elledor.webtv.commonlib.item.ItemCommonThreePics;
import com.elledor.webtv.commonlib.item.list.ItemCommonLargeList;
import com.elledor.webtv.commonlib.item.list.ItemCommonLeftList;
import com.elledor.webtv.commonlib.item.list.ItemCommonRightList;
import com.elledor.webtv.commonlib.item.list.ItemCommonThreePicsList;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

public class CommonNewsTest extends RowTestBase {

    @Test
    public void leftRowShowsTitleCountsOverThresholdsAndPlaceholderCover() {
        // scanNum 12345 passes the read threshold and formats as 12345 / 10000 = 1.2345, printed
        // with one decimal as "1.2万". commentNum 9 is below the comment threshold, so the comment
        // view is gone.
        View row = bind(new ItemCommonLeft(activity), "{'type':'1','newsStyle':0,'hasPicture':true,'title':'Harbour opens',"
                + "'scanNum':12345,'commentNum':9,'origin':'City desk','cover':'img.test/a.jpg'}");
        assertShown(row, R.id.title, "Harbour opens");
        assertShown(row, R.id.scan, "1.2万阅");
        assertEquals(View.GONE, visibility(row, R.id.comment));
        assertShown(row, R.id.gather_txt, "City desk");
        // The video tag icon is expected to be gone for this type "1" entry.
        assertEquals(View.GONE, visibility(row, R.id.video_tag_icon));
        assertEquals(NORMAL, colour(row, R.id.cover));
    }

    @Test
    public void eachNewsStyleWithPictureHasOneRowInEachFamily() {
        List<com.zhy.adapter.recyclerview.base.ItemViewDelegate<GlobalNewsBean>> rows = Arrays.asList(new ItemCommonLeft(activity),
                new ItemCommonRight(activity), new ItemCommonLarge(activity), new ItemCommonThreePics(activity));
        List<com.zhy.adapter.abslistview.base.ItemViewDelegate<GlobalNewsBean>> listRows = Arrays.asList(new ItemCommonLeftList(activity),
                new ItemCommonRightList(activity), new ItemCommonLargeList(activity), new ItemCommonThreePicsList(activity));
        // rowOfStyle maps each newsStyle to the index of its expected row. Styles 0 and 1 both go
        // to the left row, 2 to the right row, 3 to the large row and 4 to the three-picture row.
        int[] rowOfStyle = {0, 0, 1, 2, 3};
        for (int style = 0; style < rowOfStyle.length; style++) {
            GlobalNewsBean bean = bean("{'type':'1','hasPicture':true,'newsStyle':" + style + "}");
            GlobalNewsBean noPicture = bean("{'type':'1','hasPicture':false,'newsStyle':" + style + "}");
            for (int i = 0; i < rows.size(); i++) {
                // The message names the style and the row, so a failure reports which pair
                // mismatched.
                assertEquals("style " + style + " row " + i, i == rowOfStyle[style], rows.get(i).isForViewType(bean, 0));
                assertEquals("style " + style + " list row " + i, i == rowOfStyle[style], listRows.get(i).isForViewType(bean, 0));
                // With hasPicture false, none of the four rows in either family may claim the
                // entry, whatever its newsStyle.
                assertFalse(rows.get(i).isForViewType(noPicture, 0));
                assertFalse(listRows.get(i).isForViewType(noPicture, 0));
            }
        }
    }

    @Test
    public void rightAndLargeRowsHideTheVideoTagAndShowTheirPlaceholders() {
        String json = "{'type':'1','hasPicture':true,'newsStyle':%d,'title':'Budget','cover':'img.test/c.jpg','scanNum':100,'commentNum':10}";
        View right = bind(new ItemCommonRight(activity), String.format(json, 2));
        View rightList = bindList(new ItemCommonRightList(activity), String.format(json, 2));
        View large = bind(new ItemCommonLarge(activity), String.format(json, 3));
        View largeList = bindList(new ItemCommonLargeList(activity), String.format(json, 3));
        // All four rows get counts of 100 and 10, the lowest that CountsTest shows being
        // displayed. Each is below 10000, so neither takes the 万 form.
        for (View row : Arrays.asList(right, rightList, large, largeList)) {
            assertShown(row, R.id.title, "Budget");
            assertShown(row, R.id.scan, "100阅");
            assertShown(row, R.id.comment, "10评");
            assertEquals(View.GONE, visibility(row, R.id.video_tag));
        }
        // The expected cover colour differs by row: the right rows expect LARGE, the large rows
        // NORMAL, and the left list row at newsStyle 1 NORMAL.
        assertEquals(LARGE, colour(right, R.id.cover));
        assertEquals(LARGE, colour(rightList, R.id.cover));
        assertEquals(NORMAL, colour(large, R.id.cover));
        assertEquals(NORMAL, colour(largeList, R.id.cover));
        assertEquals(NORMAL, colour(bindList(new ItemCommonLeftList(activity), String.format(json, 1)), R.id.cover));
    }

    @Test
    public void threePictureRowKeepsTheSlotOfAnEmptyPicture() {
        // pictureThree is absent, while the first two pictures are set.
        String json = "{'type':'1','hasPicture':true,'newsStyle':4,'title':'Three','pictureOne':'img.test/1.jpg','pictureTwo':'img.test/2.jpg'}";
        for (View row : Arrays.asList(bind(new ItemCommonThreePics(activity), json), bindList(new ItemCommonThreePicsList(activity), json))) {
            assertShown(row, R.id.title, "Three");
            assertEquals(View.VISIBLE, visibility(row, R.id.cover_one));
            assertEquals(LARGE, colour(row, R.id.cover_one));
            assertEquals(LARGE, colour(row, R.id.cover_two));
            // The empty third cover stays INVISIBLE, not GONE, so it keeps its place in the
            // layout.
            assertEquals(View.INVISIBLE, visibility(row, R.id.cover_three));
        }
    }
}
