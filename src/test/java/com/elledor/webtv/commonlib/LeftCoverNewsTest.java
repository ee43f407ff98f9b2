/*
 * Binds each of the three row kinds in both adapter families and checks title, counts, origin and
 * cover colour. It also checks that the title and gathered rows refuse an entry without
 * hasPicture.
 */
package com.elledor.webtv.commonlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.elledor.webtv.commonlib.item.ItemCatchNews;
import com.elledor.webtv.commonlib.item.ItemSmallVideo;
import com.elledor.webtv.commonlib.item.ItemTitleNews;
import com.elledor.webtv.commonlib.item.list.ItemCatchNewsList;
import com.elledor.webtv.commonlib.item.list.ItemSmallVideoList;
import com.elledor.webtv.commonlib.item.list.ItemTitleNewsList;

import org.junit.Test;

/** Small video (type "7"), title news (type "8") and gathered news (type "10"). */
public class LeftCoverNewsTest extends RowTestBase {

    @Test
    public void smallVideoShowsTitleOverTheVideoPlaceholder() {
        // No counts or origin are given, so only title and cover are checked; the cover is
        // expected at VIDEO rather than LARGE.
        String json = "{'type':'7','title':'Dance','cover':'img.test/s.jpg'}";
        for (View row : new View[]{bind(new ItemSmallVideo(activity), json), bindList(new ItemSmallVideoList(activity), json)}) {
            assertShown(row, R.id.title, "Dance");
            assertEquals(VIDEO, colour(row, R.id.cover));
        }
    }

    @Test
    public void titleNewsShowsLeftCoverCountsAndOrigin() {
        String json = "{'type':'8','hasPicture':true,'title':'Council','scanNum':150,'commentNum':30,'origin':'Desk','cover':'img.test/t.jpg'}";
        View row = bind(new ItemTitleNews(activity), json);
        View listRow = bindList(new ItemTitleNewsList(activity), json);
        // scanNum 150 and commentNum 30 are both over their thresholds, so both counts show, each
        // number followed by its suffix.
        assertShown(row, R.id.scan, "150\u9605");
        assertShown(row, R.id.comment, "30\u8bc4");
        assertShown(listRow, R.id.scan, "150阅");
        assertShown(listRow, R.id.comment, "30评");
        for (View shown : new View[]{row, listRow}) {
            assertShown(shown, R.id.title, "Council");
            assertShown(shown, R.id.gather_txt, "Desk");
            assertEquals(View.GONE, visibility(shown, R.id.video_tag_icon));
            assertEquals(LARGE, colour(shown, R.id.cover));
        }
        // hasPicture is absent, so Gson leaves it false and the title row rejects the entry.
        assertFalse(new ItemTitleNews(activity).isForViewType(bean("{'type':'8'}"), 0));
    }

    @Test
    public void gatheredNewsShowsLeftCoverCountsAndOrigin() {
        // Counts exactly at 100 and 10 still show.
        String json = "{'type':'10','hasPicture':true,'title':'Wire story','scanNum':100,'commentNum':10,'origin':'Wire','cover':'img.test/g.jpg'}";
        for (View row : new View[]{bind(new ItemCatchNews(activity), json), bindList(new ItemCatchNewsList(activity), json)}) {
            assertShown(row, R.id.title, "Wire story");
            assertShown(row, R.id.scan, "100阅");
            assertShown(row, R.id.comment, "10评");
            assertShown(row, R.id.gather_txt, "Wire");
            assertEquals(View.GONE, visibility(row, R.id.video_tag_icon));
            assertEquals(LARGE, colour(row, R.id.cover));
        }
        // Here the list family is the one checked for refusing an entry without hasPicture.
        assertFalse(new ItemCatchNewsList(activity).isForViewType(bean("{'type':'10'}"), 0));
    }
}
