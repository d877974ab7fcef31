// Stand-in for Umeng's deep links: no install came through a link here, so there are no parameters.
package com.umeng.umlink;

import android.content.Context;

public final class MobclickLink {
    private MobclickLink() {
    }

    public static void getInstallParams(Context context, boolean clipboardEnabled, UMLinkListener listener) {
        listener.onError("no install parameters");
    }
}
