// Stand-in for the CSJ ads SDK's tracked ad event (its obfuscated names): its type (pv) and extras (n).
package com.bytedance.sdk.component.j.n;

import java.util.HashMap;
import java.util.Map;

public class pv {
    private final String type;
    private final Map<String, String> extras = new HashMap<>();

    public pv(String type) {
        this.type = type;
    }

    public String pv() {
        return type;
    }

    public Map<String, String> n() {
        return extras;
    }
}
