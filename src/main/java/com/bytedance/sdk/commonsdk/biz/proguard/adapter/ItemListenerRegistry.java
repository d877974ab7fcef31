/*
 * Setters that bind one listener for each kind of item or child click and long click; every
 * parameter is nullable, so passing null is allowed.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.adapter;

import androidx.annotation.Nullable;

public interface ItemListenerRegistry {

    void setOnItemChildClickListener(@Nullable ItemChildClickListener listener);

    void setOnItemChildLongClickListener(@Nullable ItemChildLongClickListener listener);

    void setOnItemClickListener(@Nullable ItemClickListener listener);

    void setOnItemLongClickListener(@Nullable ItemLongClickListener listener);
}
