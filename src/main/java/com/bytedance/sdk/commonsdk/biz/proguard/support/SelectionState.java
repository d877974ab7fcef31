/*
 * Decides whether a position ends up selected, based on mode, selectedKeys and inverted, then
 * hands that decision to the subclass. Subclasses supply keyAt, used to look a position up in
 * selectedKeys, and applySelection. resolveSelection returns applySelection's result unchanged.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support;

import java.util.LinkedHashSet;

public abstract class SelectionState {
    public SelectionMode mode;
    public LinkedHashSet selectedKeys;
    public boolean inverted;

    public abstract Object keyAt(int position);

    public abstract boolean applySelection(int position, boolean selected);

    public final boolean resolveSelection(int position, boolean selected) {
        SelectionMode mode = this.mode;
        // A null mode maps to -1 and, like any ordinal without a case, applies the requested value
        // as given.
        switch (mode == null ? -1 : SelectionSwitchMap.$SwitchMap$com$bytedance$sdk$commonsdk$biz$proguard$support$SelectionMode[mode.ordinal()]) {
            case 1:
                return this.applySelection(position, true);
            case 2:
                return this.applySelection(position, selected);
            case 3:
                // A select request always selects. A clear request instead keeps the current
                // state: a position whose key is already in selectedKeys stays selected.
                return selected ? this.applySelection(position, true) : this.applySelection(position, this.selectedKeys.contains(this.keyAt(position)));
            case 4:
                // Ignores the request and applies !inverted, so every position becomes selected
                // unless inverted is true.
                return this.applySelection(position, !this.inverted);
            case 5:
               // inverted flips the meaning. With inverted true, a select request applies false
               // and a clear request applies true.
               return selected ? this.applySelection(position, !this.inverted) : this.applySelection(position, this.inverted);
            case 6:
                return selected ? this.applySelection(position, !this.inverted) : this.applySelection(position, this.selectedKeys.contains(this.keyAt(position)));
            default:
                return this.applySelection(position, selected);
        }
    }
}
