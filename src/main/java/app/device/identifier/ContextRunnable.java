/*
 * Runs the manufacturer-specific lookups that IdentifierFetcher starts through n, picking a
 * fetcher by comparing the upper-cased Build.MANUFACTURER with values from NativeCalls.a and
 * reporting through the owner's callback. Branches are tried in order and the first match wins.
 * Some matches return without fetching, and a device matching none does nothing. Any Throwable
 * from the comparisons or fetchers is swallowed, so the callback may never be called.
 */
package app.device.identifier;

import android.content.Context;
import android.os.Build;

import ms.security.device.core.Pgl.NativeCalls;

class ContextRunnable implements Runnable {
    public final Context context;
    /**
     * Only its callback field is read; each fetcher reports to it, possibly with a null id.
     */
    public final IdentifierFetcher owner;

    public ContextRunnable(IdentifierFetcher identifierFetcher, Context context2) {
        this.owner = identifierFetcher;
        this.context = context2;
    }

    @Override
    public final void run() {
        try {
            // equals needs an exact match with the upper-cased manufacturer; toUpperCase uses the
            // default locale.
            if (((String) NativeCalls.a(0x1000001, 0, 0L, "", new byte[0]))
                    .equals(Build.MANUFACTURER.toUpperCase().toUpperCase())) {
                new VendorIdFetcher(this.context).fetchId(this.owner.callback);
            } else if (((String) NativeCalls.a(0x1000001, 0, 0L, "", new byte[0]))
                    .equals(Build.MANUFACTURER.toUpperCase().toUpperCase())) {
                new BoundServiceFetcher(this.context).fetchId(this.owner.callback);
            } else if (((String) NativeCalls.a(0x1000001, 0, 0L, "", new byte[0]))
                    .equals(Build.MANUFACTURER.toUpperCase().toUpperCase())) {
                // This and the next branch send two different manufacturer values to
                // VendorIdReader.
                new VendorIdReader(this.context).readId(this.owner.callback);
            } else if (((String) NativeCalls.a(0x1000001, 0, 0L, "", new byte[0]))
                    .equals(Build.MANUFACTURER.toUpperCase().toUpperCase())) {
                new VendorIdReader(this.context).readId(this.owner.callback);
            } else if (((String) NativeCalls.a(0x1000001, 0, 0L, "", new byte[0]))
                    .equals(Build.MANUFACTURER.toUpperCase().toUpperCase())
                    || ((String) NativeCalls.a(0x1000001, 0, 0L, "", new byte[0]))
                    .equals(Build.MANUFACTURER.toUpperCase().toUpperCase())
                    || IdentifierFetcher.sysFeatureEnabled()
                    || ((String) NativeCalls.a(0x1000001, 0, 0L, "", new byte[0]))
                    .equals(Build.MANUFACTURER.toUpperCase().toUpperCase())
                    || IdentifierFetcher.sysFeatureDisabled()) {
                // nothing to fetch in the background for these
                return;
            } else if (((String) NativeCalls.a(0x1000001, 0, 0L, "", new byte[0]))
                    .equals(Build.MANUFACTURER.toUpperCase().toUpperCase())) {
                // A further match that also ends without any fetch.
                return;
            } else if (((String) NativeCalls.a(0x1000001, 0, 0L, "", new byte[0]))
                    .equals(Build.MANUFACTURER.toUpperCase().toUpperCase())) {
                // ServiceIdFetcher waits on its queue until the bound service connects, so run
                // blocks for that long.
                new ServiceIdFetcher(this.context).fetchId(this.owner.callback);
            } else if (((String) NativeCalls.a(0x1000001, 0, 0L, "", new byte[0]))
                    .equals(Build.MANUFACTURER.toUpperCase().toUpperCase())) {
                new ServiceIdFetcher(this.context).fetchId(this.owner.callback);
            }
        } catch (Throwable th) {
        }
    }
}
