package com.bytedance.sdk.commonsdk.biz.proguard.format;

import java.io.IOException;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The digit and time-zone helpers the date printer's rules write with.
 */
public final class DatePrinter {
    private DatePrinter() {
    }

    /** Writes a value below 100 as two digits, e.g. 7 as "07". */
    public static void appendDigits(Appendable buffer, int value) throws IOException {
        // The value must be 0 to 99 for both characters to be digits.
        buffer.append((char) (value / 10 + '0'));
        buffer.append((char) (value % 10 + '0'));
    }

    /** Writes the value padded with leading zeros to at least minLength digits. */
    public static void appendFullDigits(Appendable buffer, int value, int minLength) throws IOException {
        String digits = Integer.toString(value);
        // 7 with minLength 3 gives "007". A longer number is written in full, e.g. 12345 with 2
        // stays "12345".
        for (int i = digits.length(); i < minLength; i++) {
            buffer.append('0');
        }
        buffer.append(digits);
    }

    public static String getTimeZoneDisplay(TimeZone timeZone, boolean daylight, int style, Locale locale) {
        return timeZone.getDisplayName(daylight, style, locale);
    }
}
