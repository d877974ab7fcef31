// Stand-in for FloatingX's view provider (Petterpx/FloatingX, not on a registry these machines reach):
// fills the floating view's content.
package com.petterp.floatingx.listener.provider;

import com.petterp.floatingx.view.FxViewHolder;

public interface IFxHolderProvider {
    void onBind(FxViewHolder holder);
}
