package com.bytedance.sdk.commonsdk.biz.proguard.pay;

import android.content.Context;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bytedance.sdk.commonsdk.biz.proguard.callbacks.ListenerAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks.VipPayAdapter;
import com.library.net.bean.VipListBack;

import java.util.ArrayList;

/**
 * The pay-type popup of the VIP screen. The pay types, the selected one and their list adapter are
 * static, so the row clicks and the pay button read the same state.
 */
public final class PayTypeState extends PopupWindow {
    /**
     * Static, so this state outlives each popup and a new popup sees what the last one left.
     */
    public static final ArrayList payTypes = new ArrayList();
    /**
     * Defaults to 0, the first pay type, until a row is picked.
     */
    public static int selectedIndex;
    public static VipPayAdapter payTypeAdapter;
    public Context context;
    public TextView tvPay;
    public VipListBack vipItem;
    /**
     * Holds the VIP screen that opens the order for the chosen pay type.
     */
    public ListenerAdapter listener;

    public PayTypeState(Context context) {
        super(context);
    }
}
