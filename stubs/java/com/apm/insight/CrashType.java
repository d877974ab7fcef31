// Stand-in for APM Insight's kind of a crash report.
package com.apm.insight;

public enum CrashType {
    LAUNCH, JAVA, CUSTOM_JAVA, NATIVE, ANR, DART, PORTRAIT, ENSURE, EXIT, ALL;

    public String getName() {
        return name().toLowerCase();
    }
}
