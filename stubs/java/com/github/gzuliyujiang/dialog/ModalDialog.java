// Stand-in for AndroidPicker's ModalDialog (gzu-liyujiang/AndroidPicker, not on a registry these
// machines reach): the dialog a picker is shown in.
package com.github.gzuliyujiang.dialog;

import android.app.Activity;
import android.app.Dialog;

public class ModalDialog extends Dialog {

    public ModalDialog(Activity activity) {
        super(activity);
    }
}
