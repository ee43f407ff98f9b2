package com.elledor.webtv.commonlib;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.elledor.webtv.commonlib.item.ItemCommonLeft;

import org.junit.Test;

public class CommonNewsTest extends RowTestBase {

    @Test
    public void leftRowShowsTitleCountsOverThresholdsAndPlaceholderCover() {
        View row = bind(new ItemCommonLeft(activity), "{'type':'1','newsStyle':0,'hasPicture':true,'title':'Harbour opens',"
                + "'scanNum':12345,'commentNum':9,'origin':'City desk','cover':'img.test/a.jpg'}");
        assertShown(row, R.id.title, "Harbour opens");
        assertShown(row, R.id.scan, "1.2万阅");
        assertEquals(View.GONE, visibility(row, R.id.comment));
        assertShown(row, R.id.gather_txt, "City desk");
        assertEquals(View.GONE, visibility(row, R.id.video_tag_icon));
        assertEquals(NORMAL, colour(row, R.id.cover));
    }
}
