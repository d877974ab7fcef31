// Stand-in for APM Insight's source of extra data attached to a crash report.
package com.apm.insight;

public interface AttachUserData {
}
