/*
 * Prints a time zone's display name in a given style and locale. It picks the daylight-saving name
 * whenever the calendar's DST offset is nonzero. The names built in the constructor, from the zone
 * passed in, serve only to estimate length. Printing looks the name up again from the calendar's
 * own zone on each call, so one rule works for any calendar zone.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.format;

import com.bytedance.sdk.commonsdk.biz.proguard.lang.LocaleUtils;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public final class TimeZoneNameRule implements CalendarRule {
    /**
     * Normalized through LocaleUtils.getLocaleOrDefault, and used for every lookup during
     * printing.
     */
    public final Locale locale;
    public final int style;
    /**
     * These are computed once at construction from the constructor's zone. Only estimateLength
     * reads them.
     */
    public final String standardName;
    public final String daylightName;

    public TimeZoneNameRule(TimeZone timeZone, Locale locale, int style) {
        this.locale = LocaleUtils.getLocaleOrDefault(locale);
        this.style = style;
        this.standardName = DatePrinter.getTimeZoneDisplay(timeZone, false, style, locale);
        this.daylightName = DatePrinter.getTimeZoneDisplay(timeZone, true, style, locale);
    }

    @Override
    public int estimateLength() {
        // The longer of the two names. For example, names of 3 and 4 characters give 4.
        return Math.max(this.standardName.length(), this.daylightName.length());
    }

    @Override
    public void appendTo(Appendable buffer, Calendar calendar) {
        try {
            TimeZone timeZone = calendar.getTimeZone();
            // DST_OFFSET (field 16) is zero outside daylight saving. In that case the standard
            // name is printed, and the daylight name otherwise.
            if (calendar.get(16) == 0) {
                buffer.append(DatePrinter.getTimeZoneDisplay(timeZone, false, this.style, this.locale));
            } else {
                buffer.append(DatePrinter.getTimeZoneDisplay(timeZone, true, this.style, this.locale));
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
