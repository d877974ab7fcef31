// Stand-in for FloatingX's IFxAppControl (Petterpx/FloatingX, not on a registry these machines reach):
// shows, updates and removes the installed floating view.
package com.petterp.floatingx.listener.control;

import android.view.View;

import com.petterp.floatingx.listener.provider.IFxHolderProvider;

public interface IFxAppControl {
    void show();

    void cancel();

    /** Runs the provider on the floating view's content now. */
    void updateView(IFxHolderProvider provider);

    View getView();
}
