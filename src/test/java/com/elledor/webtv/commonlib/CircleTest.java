/*
 * Checks the circle rows. The text, video and topic rows bind fixed fields, and the picture row
 * shows a number of image slots taken from the entry's commentNum.
 */
package com.elledor.webtv.commonlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.elledor.webtv.commonlib.item.ItemCirclePicture;
import com.elledor.webtv.commonlib.item.ItemCircleText;
import com.elledor.webtv.commonlib.item.ItemCircleTopic;
import com.elledor.webtv.commonlib.item.ItemCircleVideo;

import org.junit.Test;

public class CircleTest extends RowTestBase {

    @Test
    public void circleTextVideoAndTopicRows() {
        // No catalogId is given, and the nickname shows "匿名". The origin comes back wrapped in #
        // as the topic name, and scanNum 120 comes back as "120阅".
        View text = bind(new ItemCircleText(), "{'type':'15','newsStyle':1,'title':'Run club','origin':'Runners','scanNum':120}");
        assertShown(text, R.id.title, "Run club");
        assertShown(text, R.id.topic_name, "#Runners#");
        assertShown(text, R.id.nickName, "匿名");
        assertShown(text, R.id.scan, "120阅");
        // ItemCircleText must reject newsStyle 2, which the picture row below binds.
        assertFalse(new ItemCircleText().isForViewType(bean("{'type':'15','newsStyle':2}"), 0));

        View video = bind(new ItemCircleVideo(activity), "{'type':'15','newsStyle':3,'title':'Clip','catalogId':'Lin','cover':'img.test/c.jpg'}");
        assertShown(video, R.id.item_title, "Clip");
        assertShown(video, R.id.nickName, "Lin");
        // The video row hides the topic name and the read count, and shows catalogId as the
        // nickname.
        assertEquals(View.GONE, visibility(video, R.id.topic_name));
        assertEquals(View.GONE, visibility(video, R.id.scan));
        assertEquals(NORMAL, colour(video, R.id.item_cover));

        View topic = bind(new ItemCircleTopic(activity), "{'type':'16','newsStyle':2,'title':'Walks','origin':'Weekend','scanNum':800,'cover':'img.test/w.jpg'}");
        assertShown(topic, R.id.title, "#Walks#");
        assertShown(topic, R.id.content, "Weekend");
        // The topic row writes scanNum with the suffix " 人参与" instead of "阅".
        assertShown(topic, R.id.scan, "800 人参与");
        assertEquals(NORMAL, colour(topic, R.id.cover));
    }

    @Test
    public void circlePicturesByTheirCount() {
        // All three picture fields are set in every case while commentNum varies, so the slot
        // count follows commentNum, not the pictures present.
        String json = "{'type':'15','newsStyle':2,'title':'Album','catalogId':'Lin','commentNum':%d,"
                + "'pictureOne':'img.test/1.jpg','pictureTwo':'img.test/2.jpg','pictureThree':'img.test/3.jpg'}";
        ItemCirclePicture circlePicture = new ItemCirclePicture(activity);
        // A count of 0 hides the whole image layout.
        assertEquals(View.GONE, visibility(bind(circlePicture, String.format(json, 0)), R.id.image_layout));
        int[] slots = {R.id.image_one_layout, R.id.image_two_layout, R.id.image_three_layout};
        int[] images = {R.id.image_one, R.id.image_two, R.id.image_three};
        for (int count = 1; count <= 3; count++) {
            View row = bind(circlePicture, String.format(json, count));
            assertShown(row, R.id.nickName, "Lin");
            assertEquals(View.VISIBLE, visibility(row, R.id.image_layout));
            assertEquals(View.GONE, visibility(row, R.id.photo_tag));
            for (int i = 0; i < 3; i++) {
                // For count 2, slots one and two are VISIBLE with their image colour at NORMAL.
                // Slot three is INVISIBLE, so it keeps its space, and its image colour is 0.
                assertEquals("slot " + i + " of " + count, i < count ? View.VISIBLE : View.INVISIBLE, visibility(row, slots[i]));
                assertEquals(i < count ? NORMAL : 0, colour(row, images[i]));
            }
        }
        View many = bind(circlePicture, String.format(json, 5));
        // Above three, all three slots show and photo_tag carries the total: "共5张" for 5.
        assertShown(many, R.id.photo_tag, "共5张");
        for (int i = 0; i < 3; i++) {
            assertEquals(View.VISIBLE, visibility(many, slots[i]));
            assertEquals(NORMAL, colour(many, images[i]));
        }
    }
}
