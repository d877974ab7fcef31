/*
 * Consumes every touch on the view it is attached to by returning true, so the event never reaches
 * that view's own touch handling.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.searchview;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchViewTouchListener implements View.OnTouchListener {
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
