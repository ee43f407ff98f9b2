/*
 * Binds a left list row with given read and comment counts, and checks when each count shows and
 * how it is written.
 */
package com.elledor.webtv.commonlib;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.elledor.webtv.commonlib.common.CommonUtils;
import com.elledor.webtv.commonlib.constant.AppConfigConstant;
import com.elledor.webtv.commonlib.item.list.ItemCommonLeftList;

import org.junit.Test;

/** The read and comment counts against the thresholds of the app config (100 and 10 here). */
public class CountsTest extends RowTestBase {
    private static final String NEWS = "{'type':'1','newsStyle':1,'hasPicture':true,'scanNum':%d,'commentNum':%d}";

    /**
     * newsStyle 1 with hasPicture true selects the left row, so only the two counts vary between
     * calls.
     */
    private View row(int scanNum, int commentNum) {
        return bindList(new ItemCommonLeftList(activity), String.format(NEWS, scanNum, commentNum));
    }

    @Test
    public void countsShowFromTheirThresholdOnFormattedInTenThousands() {
        View row = row(100, 10);
        assertShown(row, R.id.scan, "100阅");
        assertShown(row, R.id.comment, "10评");
        // 10000 / 10000 = 1.0 and 25000 / 10000 = 2.5, which give "1.0万" and "2.5万".
        row = row(10000, 25000);
        assertShown(row, R.id.scan, "1.0万阅");
        assertShown(row, R.id.comment, "2.5万评");
        // One below each threshold hides that count.
        row = row(99, 9);
        assertEquals(View.GONE, visibility(row, R.id.scan));
        assertEquals(View.GONE, visibility(row, R.id.comment));
    }

    @Test
    public void countsHideForAZeroUnsetOrNonNumericThreshold() {
        CommonUtils.getInstance().putConfig(AppConfigConstant.minPlay, "0");
        // Putting null through SharedPreferences removes the entry, so getConfig returns null for
        // the comment threshold.
        CommonUtils.getInstance().putConfig(AppConfigConstant.commentNum, null);
        View row = row(500, 500);
        assertEquals(View.GONE, visibility(row, R.id.scan));
        assertEquals(View.GONE, visibility(row, R.id.comment));
        // A threshold that is not a number also hides the read count, and no exception reaches the
        // test.
        CommonUtils.getInstance().putConfig(AppConfigConstant.minPlay, "many");
        assertEquals(View.GONE, visibility(row(500, 500), R.id.scan));
    }
}
