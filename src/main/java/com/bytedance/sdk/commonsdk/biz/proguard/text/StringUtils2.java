package com.bytedance.sdk.commonsdk.biz.proguard.text;

import android.widget.TextView;

/**
 * Text joining for labels and request fields.
 */
public abstract class StringUtils2 {
    /**
     * Joins the parts' texts, e.g. "¥ " "19.9" " 立即支付".
     */
    public static String concat(Object... parts) {
        // An empty parts array gives an empty string. A null part is appended as the text "null".
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /**
     * Appends the value and the suffix to the builder and returns the text, e.g. "+" 30 "金币".
     */
    public static String buildText(StringBuilder builder, Object value, String suffix) {
        // The builder is changed in place and keeps the value and suffix after this returns.
        return builder.append(value).append(suffix).toString();
    }

    /**
     * Sets the view's text to the prefix, the number and the suffix, e.g. "看视频领金币(1/" 3 ")".
     */
    public static void appendAndSetText(CharSequence prefix, Object number, String suffix, TextView view) {
        view.setText(concat(prefix, number, suffix));
    }
}
