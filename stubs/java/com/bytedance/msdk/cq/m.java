// Stand-in for the GroMore mediation SDK's caller lookup (its obfuscated names): the mediation class on the
// stack; there is no GroMore here, so none is found.
package com.bytedance.msdk.cq;

public final class m {
    private m() {
    }

    public static String pv(StackTraceElement[] stack) {
        return "";
    }

    public static String av(StackTraceElement[] stack) {
        return "";
    }
}
