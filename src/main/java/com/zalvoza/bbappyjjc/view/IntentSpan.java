package com.zalvoza.bbappyjjc.view;

import android.view.View;
import android.text.style.ClickableSpan;

/**
 * A tappable stretch of text that hands the tap to a click listener.
 */
public class IntentSpan extends ClickableSpan {
    private final View.OnClickListener listener;

    public IntentSpan(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View widget) {
        // A null listener is accepted by the constructor but throws here on the first tap.
        listener.onClick(widget);
    }
}
