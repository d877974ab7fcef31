// Stand-in for FloatingX's FxViewHolder (Petterpx/FloatingX, not on a registry these machines reach):
// the floating view's content.
package com.petterp.floatingx.view;

import android.view.View;

public class FxViewHolder {
    private final View view;

    public FxViewHolder(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }
}
