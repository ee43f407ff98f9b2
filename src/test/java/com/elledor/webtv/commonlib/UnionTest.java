/*
 * Checks the union rows for types 11, 12 and 13, each tagged with its own label. It also checks
 * the header row, whose count shows only when both of its numbers are non-zero.
 */
package com.elledor.webtv.commonlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.View;
import android.widget.TextView;

import com.elledor.webtv.commonlib.item.ItemUnion;
import com.elledor.webtv.commonlib.item.list.ItemUnionList;
import com.elledor.webtv.commonlib.item.list.ItemUnionTagList;

import org.junit.Test;

public class UnionTest extends RowTestBase {

    private static int textColour(View row) {
        // getCurrentTextColor gives the colour in effect now, so it reads the colour that convert
        // set.
        return ((TextView) row.findViewById(R.id.tag)).getCurrentTextColor();
    }

    @Test
    public void unionRowsAreTaggedByTypeAndSpecialsInRed() {
        String json = "{'type':'%s','title':'Union','cover':'img.test/u.jpg'}";
        String[][] tags = {{"11", "镇街"}, {"12", "行局"}, {"13", "专题"}};
        int red = activity.getResources().getColor(R.color.tag_red);
        for (String[] tag : tags) {
            View row = bind(new ItemUnion(activity), String.format(json, tag[0]));
            View listRow = bindList(new ItemUnionList(activity), String.format(json, tag[0]));
            for (View shown : new View[]{row, listRow}) {
                assertShown(shown, R.id.title, "Union");
                assertShown(shown, R.id.tag, tag[1]);
                assertEquals(View.GONE, visibility(shown, R.id.video_tag));
                assertEquals(LARGE, colour(shown, R.id.cover));
                // Only the recycler row for type 13 turns the tag red. The list row keeps its tag
                // colour for every type, and so do the other types in the recycler row.
                if (shown == row && tag[0].equals("13")) {
                    assertEquals(red, textColour(shown));
                } else {
                    assertNotEquals(red, textColour(shown));
                }
            }
        }
    }

    @Test
    public void unionHeaderShowsItsCountOnlyWhenBothNumbersAreSet() {
        View row = bindList(new ItemUnionTagList(), "{'type':'100','title':'Towns','scanNum':3,'newsStyle':12}");
        assertShown(row, R.id.title, "Towns");
        // The count is scanNum and newsStyle joined by a slash, so 3 and 12 give 3/12. A zero in
        // either number hides the count.
        assertShown(row, R.id.numtag, "3/12");
        assertEquals(View.GONE, visibility(bindList(new ItemUnionTagList(), "{'type':'100','scanNum':0,'newsStyle':12}"), R.id.numtag));
        assertEquals(View.GONE, visibility(bindList(new ItemUnionTagList(), "{'type':'100','scanNum':3,'newsStyle':0}"), R.id.numtag));
    }
}
