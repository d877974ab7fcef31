// Stand-in for Aliyun fusion auth's number page model: the app styles the page and adds its own views.
// This stand-in never shows the page, so the style is not kept.
package com.alicom.fusion.auth.numberauth;

import android.graphics.Typeface;
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import java.util.LinkedHashMap;
import java.util.Map;

public class FusionNumberAuthModel {
    public final Map<String, AuthRegisterViewConfig> viewConfigs = new LinkedHashMap<>();
    private final Builder builder = new Builder();

    public Builder getBuilder() {
        return builder;
    }

    public void addAuthRegistViewConfig(String key, AuthRegisterViewConfig config) {
        viewConfigs.put(key, config);
    }

    public void removeAuthRegisterViewConfig() {
        viewConfigs.clear();
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void quitPrivacyPage() {
    }

    public static final class Builder {
        public Builder setStatusBarColor(int value) { return this; }
        public Builder setLightColor(boolean value) { return this; }
        public Builder setStatusBarHidden(boolean value) { return this; }
        public Builder setStatusBarUIFlag(int value) { return this; }
        public Builder setNavColor(int value) { return this; }
        public Builder setNavText(String value) { return this; }
        public Builder setNavTextColor(int value) { return this; }
        public Builder setNavReturnImgPath(String value) { return this; }
        public Builder setNavReturnHidden(boolean value) { return this; }
        public Builder setNavHidden(boolean value) { return this; }
        public Builder setLogoHidden(boolean value) { return this; }
        public Builder setNumberColor(int value) { return this; }
        public Builder setNumberSizeDp(int value) { return this; }
        public Builder setNumberTypeface(Typeface value) { return this; }
        public Builder setNumFieldOffsetY(int value) { return this; }
        public Builder setNumberLayoutGravity(int value) { return this; }
        public Builder setNumberFieldOffsetX(int value) { return this; }
        public Builder setSloganText(String value) { return this; }
        public Builder setSloganOffsetY(int value) { return this; }
        public Builder setSloganTextSizeDp(int value) { return this; }
        public Builder setSloganTextColor(int value) { return this; }
        public Builder setLogBtnText(String value) { return this; }
        public Builder setLogBtnTextColor(int value) { return this; }
        public Builder setLogBtnTextSizeDp(int value) { return this; }
        public Builder setLogBtnHeight(int value) { return this; }
        public Builder setLogBtnOffsetY(int value) { return this; }
        public Builder setLogBtnMarginLeftAndRight(int value) { return this; }
        public Builder setLogBtnBackgroundPath(String value) { return this; }
        public Builder setSwitchAccTextColor(int value) { return this; }
        public Builder setSwitchAccTextSizeDp(int value) { return this; }
        public Builder setSwitchOffsetY(int value) { return this; }
        public Builder setSwitchAccHidden(boolean value) { return this; }
        public Builder setUncheckedImgPath(String value) { return this; }
        public Builder setCheckedImgPath(String value) { return this; }
        public Builder setPrivacyState(boolean value) { return this; }
        public Builder setAppPrivacyOne(String first, String second) { return this; }
        public Builder setAppPrivacyTwo(String first, String second) { return this; }
        public Builder setAppPrivacyColor(int first, int second) { return this; }
        public Builder setPrivacyOperatorColor(int value) { return this; }
        public Builder setProtocolAction(String value) { return this; }
        public Builder setPackageName(String value) { return this; }
        public Builder setPrivacyOffsetY(int value) { return this; }
        public Builder setPrivacyAlertIsNeedShow(boolean value) { return this; }
        public Builder setPageBackgroundPath(String value) { return this; }
    }
}
