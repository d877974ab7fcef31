// Stand-in for APM Insight's crash SDK entry: there is no upload here.
package com.apm.insight;

public final class Npth {
    private Npth() {
    }

    public static boolean isStopUpload() {
        return true;
    }
}
