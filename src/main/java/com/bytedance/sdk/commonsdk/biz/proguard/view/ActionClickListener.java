/*
 * Click handler for a ChildView, where kind selects the action: 0 calls the view's clickListener,
 * and any other value sends the event stored under key 1 to its eventListener.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.view;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {

    public final ChildView owner;
    public final int kind;

    public ActionClickListener(ChildView owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        switch(this.kind){
            case 0:
                // Both branches need the listener to be set and ChildView.canHandleClick to pass;
                // otherwise the click is dropped with no callback.
                if(this.owner.clickListener!=null&&ChildView.canHandleClick(this.owner)){
                    this.owner.clickListener.onViewClick(this.owner);
                }
                break;
            default:
                if(this.owner.eventListener!=null&&ChildView.canHandleClick(this.owner)){
                    this.owner.eventListener.onEvent(this.owner.events.get(Integer.valueOf(1)),this.owner,this.owner);
                }
                break;
        }
    }
}
