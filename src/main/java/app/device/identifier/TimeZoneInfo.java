/*
 * Returns the default time zone ID and its raw UTC offset in whole hours, joined by a separator
 * from NativeCalls.a. After a failure the ID appends as the text "null" and the offset as 0.
 */
package app.device.identifier;

import java.util.TimeZone;

import ms.security.device.core.Pgl.HookTable;
import ms.security.device.core.Pgl.NativeCalls;

final class TimeZoneInfo extends HookTable.Nightmare {
    public TimeZoneInfo() {
    }

    @Override // HookTable.Nightmare
    public final Object collect(Object arg, String option) {
        String zoneId = null;
        int offsetHours = 0;
        try {
            TimeZone timeZone = TimeZone.getDefault();
            zoneId = timeZone.getID();
            // Integer division truncates toward zero: +5:30 (19800000 ms) gives 5 and -3:30 gives
            // -3. The raw offset leaves out daylight saving.
            offsetHours = timeZone.getRawOffset() / 60 / 60 / 1000;
        } catch (Throwable ignored) {
        }
        return new StringBuilder().append(zoneId).append((String) NativeCalls.a(16777217, 0, 0L, "", new byte[]{110})).append(offsetHours).toString();
    }
}
