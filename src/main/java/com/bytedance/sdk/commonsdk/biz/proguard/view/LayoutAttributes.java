/*
 * Collects layout size, margin and padding values from name and value string pairs, and turns the
 * size and margins into a ViewGroup.MarginLayoutParams. Dimension strings are parsed to numbers by
 * DensityUtils.parseDimension. Each per-side margin carries a has-flag, so in toLayoutParams a
 * side that was set explicitly overrides the shared margin, whatever order the attributes arrived
 * in.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.bytedance.sdk.commonsdk.biz.proguard.util.DensityUtils;

public class LayoutAttributes {
    /**
     * Shared fallback for any side whose has-flag is false when toLayoutParams runs.
     */
    protected float margin;
    protected float height;
    protected float paddingTop;
    protected float marginRight;
    protected boolean hasMarginBottom;
    protected float paddingLeft;
    protected ViewGroup.LayoutParams params;
    protected boolean hasPaddingRight;
    protected float width;
    protected boolean hasPaddingTop;
    protected float paddingRight;
    protected float marginLeft;
    protected boolean hasMarginTop;
    protected float padding;
    protected float marginTop;
    protected boolean hasMarginRight;
    protected float paddingBottom;
    protected boolean hasPaddingBottom;
    protected boolean hasMarginLeft;
    protected boolean hasPaddingLeft;
    protected float marginBottom;

    /**
     * Both sizes default to -2, the value Android uses for ViewGroup.LayoutParams.WRAP_CONTENT, so
     * unset dimensions wrap their content.
     */
    public LayoutAttributes() {
        this.width = -2.0f;
        this.height = -2.0f;
    }

    /**
     * Empty, null or unrecognised names leave every field as it was; a repeated name overwrites
     * the earlier value.
     */
    public void applyAttribute(Context context, String name, String value) {
        if (TextUtils.isEmpty(name)) {
            return;
        }
        switch (name) {
            case "paddingLeft":
                this.paddingLeft = DensityUtils.parseDimension(context, value);
                this.hasPaddingLeft = true;
                break;
            case "height":
                // The keyword strings map to -1 and -2, the MATCH_PARENT and WRAP_CONTENT
                // constants; any other value is parsed as a dimension.
                if (TextUtils.equals(value, "match_parent")) {
                    this.height = -1.0f;
                    break;
                } else if (TextUtils.equals(value, "wrap_content")) {
                    this.height = -2.0f;
                    break;
                } else {
                    this.height = DensityUtils.parseDimension(context, value);
                    break;
                }
            // The shorthand sets no flag, so per-side margins still win over it, even when they
            // arrive earlier.
            case "margin":
                this.margin = DensityUtils.parseDimension(context, value);
                break;
            case "marginTop":
                this.marginTop = DensityUtils.parseDimension(context, value);
                this.hasMarginTop = true;
                break;
            case "padding":
                this.padding = DensityUtils.parseDimension(context, value);
                break;
            case "marginBottom":
                this.marginBottom = DensityUtils.parseDimension(context, value);
                this.hasMarginBottom = true;
                break;
            case "paddingTop":
                this.paddingTop = DensityUtils.parseDimension(context, value);
                this.hasPaddingTop = true;
                break;
            case "width":
                if (TextUtils.equals(value, "match_parent")) {
                    this.width = -1.0f;
                    break;
                } else if (TextUtils.equals(value, "wrap_content")) {
                    this.width = -2.0f;
                    break;
                } else {
                    this.width = DensityUtils.parseDimension(context, value);
                    break;
                }
            case "paddingBottom":
                this.paddingBottom = DensityUtils.parseDimension(context, value);
                this.hasPaddingBottom = true;
                break;
            case "paddingRight":
                this.paddingRight = DensityUtils.parseDimension(context, value);
                this.hasPaddingRight = true;
                break;
            case "marginRight":
                this.marginRight = DensityUtils.parseDimension(context, value);
                this.hasMarginRight = true;
                break;
            case "marginLeft":
                this.marginLeft = DensityUtils.parseDimension(context, value);
                this.hasMarginLeft = true;
                break;
            default:
                break;
        }
    }

    @Override
    public String toString() {
        // Lists size, margins and params only; padding values are not included.
        return "LayoutParams{mWidth=" + this.width + ", mHeight=" + this.height + ", mMargin=" + this.margin + ", mMarginLeft=" + this.marginLeft + ", mMarginRight=" + this.marginRight + ", mMarginTop=" + this.marginTop + ", mMarginBottom=" + this.marginBottom + ", mParams=" + this.params + '}';
    }

    /**
     * Example: margin 8 with marginLeft 4 gives left 4 and 8 for right, top and bottom; if margin
     * is never set, the unflagged sides get 0, the field default.
     */
    public ViewGroup.LayoutParams toLayoutParams() {
        // Casting truncates toward zero, so a parsed 10.7 becomes 10, while the -1 and -2 size
        // codes pass through unchanged.
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams((int) this.width, (int) this.height);
        marginLayoutParams.leftMargin = (int) (this.hasMarginLeft ? this.marginLeft : this.margin);
        marginLayoutParams.rightMargin = (int) (this.hasMarginRight ? this.marginRight : this.margin);
        marginLayoutParams.topMargin = (int) (this.hasMarginTop ? this.marginTop : this.margin);
        marginLayoutParams.bottomMargin = (int) (this.hasMarginBottom ? this.marginBottom : this.margin);
        return marginLayoutParams;
    }
}
