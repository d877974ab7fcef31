/*
 * Routes a consumed value to one of four static FragmentManager hooks for the captured manager,
 * chosen by kind: 0 for a Configuration, 1 for an Integer, 2 for multi-window mode changes, and
 * any other kind for picture-in-picture mode changes.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.fragment;

import android.content.res.Configuration;

import androidx.core.app.MultiWindowModeChangedInfo;
import androidx.core.app.PictureInPictureModeChangedInfo;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;

public final class FragmentManagerConsumer implements Consumer {
    public final FragmentManager fragmentManager;
    /**
     * Fixed at construction, it decides which type accept casts its argument to.
     */
    public final int kind;

    public FragmentManagerConsumer(FragmentManager fragmentManager, int kind) {
        this.kind = kind;
        this.fragmentManager = fragmentManager;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object object) {
        switch (this.kind) {
            case 0:
                FragmentManager.e(this.fragmentManager, (Configuration) object);
                break;
            case 1:
                FragmentManager.a(this.fragmentManager, (Integer) object);
                break;
            case 2:
                FragmentManager.d(this.fragmentManager, (MultiWindowModeChangedInfo) object);
                break;
            // Covers kind 3 and every other value, so an unlisted kind is treated as a
            // picture-in-picture change.
            default:
                FragmentManager.c(this.fragmentManager, (PictureInPictureModeChangedInfo) object);
                break;
        }
    }
}
