// Stand-in for the GroMore mediation SDK's log text helper (its obfuscated name): the text as given.
package com.bytedance.msdk.pv.h;

public final class h {
    private h() {
    }

    public static String pv(String text) {
        return text;
    }
}
