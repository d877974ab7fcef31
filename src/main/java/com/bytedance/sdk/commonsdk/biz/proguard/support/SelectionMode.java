package com.bytedance.sdk.commonsdk.biz.proguard.support;

// The drag-select modes of SelectionState (DragMultiSelect's AdvanceCallback.Behavior, in its order)
public enum SelectionMode {
    /**
     * Ordinals 0 to 5; SelectionSwitchMap maps each to its ordinal plus one.
     */
    SelectAndKeep,
    SelectAndReverse,
    SelectAndUndo,
    ToggleAndKeep,
    ToggleAndReverse,
    ToggleAndUndo
}
