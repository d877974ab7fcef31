/*
 * Layout attributes for a child inside a frame layout. applyAttribute adds handling of
 * "layoutGravity" on top of the inherited attributes, and toLayoutParams copies size, margins and
 * gravity into FrameLayout.LayoutParams.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.layout2;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.commonsdk.biz.proguard.view.LayoutAttributes;

public final class FrameLayoutProps extends LayoutAttributes {
    /**
     * -1 is also the value FrameLayout.LayoutParams uses for unspecified gravity.
     */
    public int gravity = -1;

    @Override // com.bytedance.sdk.commonsdk.biz.proguard.view.LayoutAttributes
    public final void applyAttribute(Context context, String str, String str2) {
        int i2;
        // An empty attribute name is ignored before the parent class sees it.
        if (TextUtils.isEmpty(str)) {
            return;
        }
        super.applyAttribute(context, str, str2);
        if (TextUtils.equals(str, "layoutGravity")) {
            // An empty value resets gravity to -1 rather than keeping the previous value.
            int i3 = -1;
            if (!TextUtils.isEmpty(str2)) {
                // Values such as "top|left" are OR-ed together into one gravity.
                String[] split = str2.split("\\|");
                if (split != null && split.length > 0) {
                    // For example, "center_horizontal|bottom" gives 1 | 80 = 81, and "top|left"
                    // gives 48 | 3 = 51. An unknown token yields -1, and OR-ing in -1 sets every
                    // bit, so the whole result becomes -1.
                    i3 = 0;
                    for (String str3 : split) {
                        switch (str3) {
                            case "bottom":
                                i2 = 80;
                                break;
                            case "center":
                                i2 = 17;
                                break;
                            case "center_horizontal":
                                i2 = 1;
                                break;
                            case "center_vertical":
                                i2 = 16;
                                break;
                            case "left":
                                i2 = 3;
                                break;
                            case "right":
                                i2 = 5;
                                break;
                            case "top":
                                i2 = 48;
                                break;
                            default:
                                i2 = -1;
                                break;
                        }
                        i3 |= i2;
                    }
                }
            }
            this.gravity = i3;
        }
    }

    @Override // com.bytedance.sdk.commonsdk.biz.proguard.view.LayoutAttributes
    public final ViewGroup.LayoutParams toLayoutParams() {
        // Width, height and margins are truncated to int when copied.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) this.width, (int) this.height);
        layoutParams.leftMargin = (int) this.marginLeft;
        layoutParams.rightMargin = (int) this.marginRight;
        layoutParams.topMargin = (int) this.marginTop;
        layoutParams.bottomMargin = (int) this.marginBottom;
        layoutParams.gravity = this.gravity;
        return layoutParams;
    }
}
