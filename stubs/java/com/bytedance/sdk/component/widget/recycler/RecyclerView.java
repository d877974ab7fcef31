// Stand-in for the CSJ ads SDK's own list view; this stand-in lists nothing. pv (its obfuscated name) is the
// text it adds to its error reports.
package com.bytedance.sdk.component.widget.recycler;

import android.content.Context;
import android.widget.FrameLayout;

public class RecyclerView extends FrameLayout {
    public RecyclerView(Context context) {
        super(context);
    }

    public String pv() {
        return " " + super.toString();
    }
}
