/*
 * Checks the advert rows of both adapter families. Each newsStyle 0, 1 and 2 of type "4" must
 * select exactly one delegate per family, and the selected row must bind the title and cover. The
 * type "101" rows must label their tag by newsStyle.
 */
package com.elledor.webtv.commonlib;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.elledor.webtv.commonlib.entity.news.GlobalNewsBean;
import com.elledor.webtv.commonlib.item.ItemAdvCommon;
import com.elledor.webtv.commonlib.item.ItemAdvGroup;
import com.elledor.webtv.commonlib.item.ItemAdvLarge;
import com.elledor.webtv.commonlib.item.ItemOtherAdv;
import com.elledor.webtv.commonlib.item.list.ItemAdvCommonList;
import com.elledor.webtv.commonlib.item.list.ItemAdvGroupList;
import com.elledor.webtv.commonlib.item.list.ItemAdvLargeList;
import com.elledor.webtv.commonlib.item.list.ItemOtherAdvList;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

public class AdvertTest extends RowTestBase {

    @Test
    public void eachAdStyleHasOneRowShowingTitleAndCover() {
        List<com.zhy.adapter.recyclerview.base.ItemViewDelegate<GlobalNewsBean>> rows = Arrays.asList(
                new ItemAdvLarge(activity), new ItemAdvCommon(activity), new ItemAdvGroup(activity));
        List<com.zhy.adapter.abslistview.base.ItemViewDelegate<GlobalNewsBean>> listRows = Arrays.asList(
                new ItemAdvLargeList(activity), new ItemAdvCommonList(activity), new ItemAdvGroupList(activity));
        // Style s must select row s alone in both lists: ItemAdvLarge for 0, ItemAdvCommon for 1,
        // ItemAdvGroup for 2.
        for (int style = 0; style < 3; style++) {
            String json = "{'type':'4','newsStyle':" + style + ",'title':'Ad " + style + "','cover':'img.test/ad.jpg'}";
            for (int i = 0; i < 3; i++) {
                assertEquals(i == style, rows.get(i).isForViewType(bean(json), 0));
                assertEquals(i == style, listRows.get(i).isForViewType(bean(json), 0));
            }
            for (View row : new View[]{bind(rows.get(style), json), bindList(listRows.get(style), json)}) {
                assertShown(row, R.id.title, "Ad " + style);
                assertEquals(LARGE, colour(row, R.id.cover));
            }
        }
    }

    @Test
    public void otherAdIsTaggedByStyle() {
        View row = bind(new ItemOtherAdv(activity), "{'type':'101','newsStyle':0,'title':'Sale','cover':'img.test/ad.jpg'}");
        assertShown(row, R.id.title, "Sale");
        // The recycler row is checked for newsStyle 0 and 2, and the list row for 0 and 1, each
        // against its own expected tag text.
        assertShown(row, R.id.tag, "\u5e7f\u544a");
        assertEquals(LARGE, colour(row, R.id.cover));
        // This entry has no title or cover; only the tag is checked.
        assertShown(bind(new ItemOtherAdv(activity), "{'type':'101','newsStyle':2}"), R.id.tag, "\u4e0b\u8f7d\u5e7f\u544a");

        row = bindList(new ItemOtherAdvList(activity), "{'type':'101','newsStyle':0,'title':'Sale'}");
        assertShown(row, R.id.tag, "广告");
        // The list row's cover is expected at LARGE even though its JSON gives no cover address.
        assertEquals(LARGE, colour(row, R.id.cover));
        assertShown(bindList(new ItemOtherAdvList(activity), "{'type':'101','newsStyle':1}"), R.id.tag, "下载广告");
    }
}
