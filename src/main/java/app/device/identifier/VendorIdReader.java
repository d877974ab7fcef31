package app.device.identifier;

import android.content.Context;

import ms.security.device.core.Pgl.NativeCalls;

/**
 * Reads the id from the vendor's system property.
 */
public class VendorIdReader {
    public final Context context;

    public VendorIdReader(Context context2) {
        this.context = context2;
    }

    /**
     * Reads the property synchronously and always calls back, even with whatever sysProperty
     * returns for a missing property.
     */
    public final void readId(IdentifierFetcher.IdCallback iCallback) {
        String id = IdentifierFetcher.sysProperty((String) NativeCalls.a(0x1000001, 0, 0L, "", new byte[0]));
        if (iCallback != null) {
            iCallback.onIdResult(id);
        }
    }
}
