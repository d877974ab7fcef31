/*
 * One listener type for the three tappable parts of AppAgreementDialog; the kind given when each
 * view is wired decides the action.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.dialog;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;

import com.zalvoza.bbappyjjc.App;
import com.zalvoza.bbappyjjc.activity.setting.WebViewActivity;
import com.zalvoza.bbappyjjc.dialog.AppAgreementDialog;

/**
 * AppAgreementDialog's taps: kind 0 agrees (stores agree_agreement, starts the SDKs and closes the
 * dialog), 1 opens the user agreement and any other kind the privacy policy in WebViewActivity.
 */
public final class AgreementClickListener implements View.OnClickListener {
    public final AppAgreementDialog dialog;
    public final int kind;

    public AgreementClickListener(AppAgreementDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // apply() updates the preference in memory at once and writes it to disk in the
                // background; the flag is stored before the SDKs start.
                PreferenceManager.getDefaultSharedPreferences(dialog.context).edit().putBoolean("agree_agreement", true).apply();
                App.instance.initSdks();
                dialog.dismiss();
                return;
            case 1:
                // Only kind 0 closes the dialog; the agreement and policy pages open on top of it
                // and leave it showing.
                dialog.startActivity(new Intent(dialog.context, WebViewActivity.class).putExtra("type", "PAID").putExtra("name", "用户协议"));
                return;
            default:
                dialog.startActivity(new Intent(dialog.context, WebViewActivity.class).putExtra("type", "AGENT").putExtra("name", "隐私政策"));
                return;
        }
    }
}
