/*
 * Checks the top news rows for type 0. With a picture, in both adapter flavours, topStyle decides
 * whether the video tag shows. Without a picture, only the title is bound. It also checks that a
 * top news bean without a picture is refused by the picture rows and the text-only rows.
 */
package com.elledor.webtv.commonlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.elledor.webtv.commonlib.item.ItemNoPicture;
import com.elledor.webtv.commonlib.item.ItemTopNews;
import com.elledor.webtv.commonlib.item.ItemTopNoPicture;
import com.elledor.webtv.commonlib.item.list.ItemNoPictureList;
import com.elledor.webtv.commonlib.item.list.ItemTopNewsList;
import com.elledor.webtv.commonlib.item.list.ItemTopNoPictureList;

import org.junit.Test;

public class TopNewsTest extends RowTestBase {

    @Test
    public void topNewsWithPictureShowsTheVideoTagForVideoTopStyles() {
        View row = bind(new ItemTopNews(activity), "{'type':'0','hasPicture':true,'topStyle':'5','title':'Flood','cover':'img.test/a.jpg'}");
        assertShown(row, R.id.title, "Flood");
        assertEquals(View.VISIBLE, visibility(row, R.id.video_tag));
        assertEquals(LARGE, colour(row, R.id.cover));

        // topStyle values 5 and 9 show the video tag, while 4 or an absent topStyle hides it.
        row = bindList(new ItemTopNewsList(activity), "{'type':'0','hasPicture':true,'topStyle':'9','title':'Flood'}");
        assertEquals(View.VISIBLE, visibility(row, R.id.video_tag));
        assertEquals(LARGE, colour(row, R.id.cover));
        assertEquals(View.GONE, visibility(bind(new ItemTopNews(activity), "{'type':'0','hasPicture':true,'topStyle':'4'}"), R.id.video_tag));
        assertEquals(View.GONE, visibility(bindList(new ItemTopNewsList(activity), "{'type':'0','hasPicture':true}"), R.id.video_tag));
    }

    @Test
    public void topNewsWithoutPictureShowsItsTitleOnly() {
        String json = "{'type':'0','hasPicture':false,'title':'Text only'}";
        assertShown(bind(new ItemTopNoPicture(activity), json), R.id.title, "Text only");
        assertShown(bindList(new ItemTopNoPictureList(activity), json), R.id.title, "Text only");
        assertFalse(new ItemTopNews(activity).isForViewType(bean(json), 0));
        assertFalse(new ItemTopNewsList(activity).isForViewType(bean(json), 0));
        // Type 0 without a picture belongs to the top row only, even though the text-only rows
        // accept other types that have no picture.
        assertFalse(new ItemNoPicture().isForViewType(bean(json), 0));
        assertFalse(new ItemNoPictureList().isForViewType(bean(json), 0));
    }
}
