/*
 * Holds a page's visible flag, mode and index, either set directly or picked from a preset type
 * code.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.handler;

public final class PageState {
    public boolean visible;
    public int mode;
    public int index;

    public PageState(int type) {
        // type 1 keeps the field defaults
        if (type != 1) {
            // Every type other than 1 or 2 lands here, e.g. type 0 or 7 gives visible false, mode
            // 4, index 0.
            if (type != 2) {
                this.visible = false;
                this.mode = 4;
                this.index = 0;
                return;
            } else {
                // Type 2 shows the page with mode 0 and index 0.
                this.visible = true;
                this.mode = 0;
                this.index = 0;
                return;
            }
        }
    }

    public PageState(boolean visible, int mode, int index) {
        this.visible = visible;
        this.mode = mode;
        this.index = index;
    }
}
