/*
 * When CodeEditText calls onTextFinish, the entered text is turned into a String and passed, with
 * the held activity, to the static LoginPasswordActivity.loginWithCode. The length argument is not
 * used.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.login;

import com.zalvoza.bbappyjjc.activity.login.LoginPasswordActivity;
import com.zalvoza.bbappyjjc.view.CodeEditText;

public final class CodeInputFinishListener implements CodeEditText.OnTextFinishListener {
    public final LoginPasswordActivity activity;
    public CodeInputFinishListener(LoginPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTextFinish(CharSequence text, int length) {
        LoginPasswordActivity.loginWithCode(activity, text.toString());
    }
}
