/*
 * Prints a calendar's UTC offset as a sign, hours and minutes, with an optional colon between
 * them. The offset is the sum of the zone and daylight-saving offsets, so a summer date shows the
 * shifted value. Two shared instances cover both separator styles.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.format;

import java.util.Calendar;

public final class OffsetRule implements CalendarRule {
    public static final OffsetRule WITH_COLON = new OffsetRule(true);
    public static final OffsetRule WITHOUT_COLON = new OffsetRule(false);
    /**
     * Chooses between "+HH:MM" and "+HHMM" style output. It is fixed per instance.
     */
    public final boolean withColon;

    public OffsetRule(boolean withColonCurr) {
        this.withColon = withColonCurr;
    }

    @Override
    public int estimateLength() {
        // The sign, two hour digits and two minute digits make five characters. The colon form can
        // be longer than this estimate.
        return 5;
    }

    @Override
    public void appendTo(Appendable buffer, Calendar calendar) {
        try {
            // ZONE_OFFSET (15) plus DST_OFFSET (16), in milliseconds. For example, 19800000 + 0 =
            // 19800000 for a zone 5h30 ahead with no daylight saving.
            int offset = calendar.get(15) + calendar.get(16);
            if (offset < 0) {
                buffer.append('-');
                // The sign is written first and the offset is then made positive, so the divisions
                // below never see negative numbers.
                offset = -offset;
            } else {
                buffer.append('+');
            }
            // There are 3600000 ms per hour. In the example, 19800000 / 3600000 = 5.
            int hours = offset / 3600000;
            DatePrinter.appendDigits(buffer, hours);
            if (this.withColon) {
                buffer.append(':');
            }
            // The total minutes less the whole hours give the remaining minutes: 19800000 / 60000
            // = 330, and 330 - 5 * 60 = 30.
            DatePrinter.appendDigits(buffer, offset / 60000 - hours * 60);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
