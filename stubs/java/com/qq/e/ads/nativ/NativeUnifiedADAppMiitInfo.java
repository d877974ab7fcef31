// Stand-in for the GDT ads SDK's facts of an advertised app; this stand-in advertises none.
package com.qq.e.ads.nativ;

public class NativeUnifiedADAppMiitInfo {
    public String getAppName() {
        return "";
    }

    public String getAuthorName() {
        return "";
    }

    public long getPackageSizeBytes() {
        return 0;
    }

    public String getPermissionsUrl() {
        return "";
    }

    public String getPrivacyAgreement() {
        return "";
    }

    public String getVersionName() {
        return "";
    }

    public String getDescriptionUrl() {
        return "";
    }
}
