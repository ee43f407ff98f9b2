/*
 * Checks the live broadcast row, whose status comes from origin. One value adds a start time taken
 * from publishDate, two others show only the status, and any other or missing value hides both.
 * One test sets the default time zone to UTC, and it is restored after each test, so the formatted
 * time does not depend on the machine.
 */
package com.elledor.webtv.commonlib;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.elledor.webtv.commonlib.item.ItemTeleText;

import org.junit.After;
import org.junit.Test;

import java.util.TimeZone;

public class TeleTextTest extends RowTestBase {
    /**
     * Saved when the test instance is built, before any test changes the default.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void previewShowsItsStatusAndStartTime() {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        View row = bind(new ItemTeleText(activity), "{'type':'14','origin':'6','title':'Gala','publishDate':1767225600000,"
                + "'scanNum':300,'cover':'img.test/l.jpg'}");
        assertShown(row, R.id.title, "Gala");
        assertShown(row, R.id.status, "\u9884\u544a");
        // publishDate is in epoch milliseconds and is formatted as year-month-day hour:minute in
        // the default zone, which is why this test pins UTC.
        assertShown(row, R.id.start_time, "2026-01-01 00:00");
        assertShown(row, R.id.scan_num, "300 \u4eba\u53c2\u4e0e");
        assertEquals(NORMAL, colour(row, R.id.cover));
    }

    @Test
    public void liveAndReplayShowTheirStatusWithoutStartTimeAndOtherOrMissingStatesHideBoth() {
        ItemTeleText teleText = new ItemTeleText(activity);
        View live = bind(teleText, "{'type':'14','origin':'2'}");
        assertShown(live, R.id.status, "\u76f4\u64ad");
        assertEquals(View.GONE, visibility(live, R.id.start_time));
        View replay = bind(teleText, "{'type':'14','origin':'7'}");
        assertShown(replay, R.id.status, "\u56de\u987e");
        assertEquals(View.GONE, visibility(replay, R.id.start_time));
        // origin 3 is not one of the handled states, so the row shows neither a status nor a time.
        View other = bind(teleText, "{'type':'14','origin':'3'}");
        assertEquals(View.GONE, visibility(other, R.id.status));
        assertEquals(View.GONE, visibility(other, R.id.start_time));
        View noState = bind(teleText, "{'type':'14','title':'Soon'}");
        assertShown(noState, R.id.title, "Soon");
        assertEquals(View.GONE, visibility(noState, R.id.status));
        assertEquals(View.GONE, visibility(noState, R.id.start_time));
    }
}
