/*
 * Acts as a per-session bridge from Tracker.Session calls to NativeCalls.a, passing the stored
 * sessionId with a fixed opcode for each operation. decodePairs turns the flat string array
 * returned for a name and a data buffer into a map. submit sends a non-empty value together with
 * the application context. update records the value on the owning SessionConfig2 before forwarding
 * it. A sessionId of -1 makes submit and update skip the native call.
 */
package app.device.identifier;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import java.util.HashMap;
import java.util.Map;

import ms.security.device.core.Pgl.HookTable;
import ms.security.device.core.Pgl.NativeCalls;
import ms.security.device.core.Pgl.SessionConfig2;
import ms.security.device.core.Pgl.Tracker;

public final class TrackerSession implements Tracker.Session {

    public final long sessionId;


    public final Context appContext;


    public final SessionConfig2 owner;

    public TrackerSession(SessionConfig2 owner, Context context, long sessionId) {
        if (context == null) {
            throw new NullPointerException("context could not be null");
        }

        this.owner = owner;

        // Only the application context is kept, and its lifetime is the process rather than any
        // single component.
        this.appContext = context.getApplicationContext();

        this.sessionId = sessionId;

    }

    @Override
    public final Map decodePairs(String name, byte[] data) {
        HashMap hashMap = new HashMap();
        // A null or empty name returns an empty map without calling native code.
        if (name != null && name.length() != 0) {
            SparseArray entries = HookTable.entries;
            // the native side answers with a flat key, value, key, value array
            String[] pairs = (String[]) NativeCalls.a(33554438, 0, this.sessionId, name, data);
            // A null or odd-length answer is dropped entirely. For example, ["a","1","b",null]
            // gives {a=1}, since pairs with a null side are skipped. A repeated key keeps its last
            // value.
            if (pairs != null && pairs.length % 2 == 0) {
                for (int i = 0; i < pairs.length; i = i + 2) {
                    String key = pairs[i];
                    String value = pairs[i + 1];
                    if (!(key == null || value == null)) {
                        hashMap.put(key, value);
                    }
                }
            }
        }
        return hashMap;
    }

    @Override
    public final void submit(String value) {
        long id = this.sessionId;
        // Nothing is sent for id -1 or for a null or empty value.
        if (id == -1 || TextUtils.isEmpty(value)) {
            return;
        }
        SparseArray entries = HookTable.entries;
        NativeCalls.a(33554433, 0, id, value, this.appContext);
    }

    @Override
    public final void update(String value) {
        // lastUpdate is set even when the id is -1 and nothing reaches native code.
        this.owner.lastUpdate = value;
        long id = this.sessionId;
        if (id != -1) {
            SparseArray entries = HookTable.entries;
            NativeCalls.a(33554434, 0, id, value, this.appContext);
        }
    }
}
