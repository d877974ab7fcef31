// Stand-in for the GroMore mediation SDK's caller check (its obfuscated names): whether the mediation is on
// the stack; there is no GroMore here, so it never is.
package com.bytedance.msdk.cq;

public final class ya {
    private ya() {
    }

    public static boolean pv(StackTraceElement[] stack) {
        return false;
    }

    public static boolean av(StackTraceElement[] stack) {
        return false;
    }
}
