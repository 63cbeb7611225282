/*
 * Checks TimeUtil's time parsing and countdown formatting with a worked gap, and its dp conversion
 * under an xhdpi configuration.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The meeting room countdown: a start time read from the server, shown as days and h:m:s. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi", application = Application.class)
public class TimeUtilTest {

    @Test
    public void countdownIsShownInDaysHoursMinutesSeconds() {
        long start = TimeUtil.parseToMillis("2026-01-02 10:30:05");
        long now = TimeUtil.parseToMillis("2026-01-01 08:00:00");
        // The start lies 1 day, 2 h, 30 min and 5 s after now, which formats as the day count
        // followed by zero-padded h:m:s.
        assertEquals("1天02:30:05", TimeUtil.formatDuration(start - now));
        // 59 999 ms shows as 59 seconds, so leftover milliseconds are dropped rather than rounded
        // up.
        assertEquals("0天00:00:59", TimeUtil.formatDuration(59_999));
    }

    @Test
    public void dpFollowTheScreenDensity() {
        Context context = RuntimeEnvironment.getApplication();
        // xhdpi has density 2, so 10 dp becomes 20 px.
        assertEquals(20, TimeUtil.dpToPx(context, 10));
        assertEquals("Elvatro", context.getString(com.elvatro.user.app.R.string.app_name));
    }
}
