/*
 * Holds typed references to the views of R.layout.ac_invite_friends under a LinearLayout root:
 * nine TextViews, two plain Views, a ViewPager and a nested ViewTitleLayoutBinding. Instances come
 * from bind, either called directly on an inflated view or through the inflate overloads, which
 * inflate the layout and then call bind. bind checks the thirteen IDs in declaration order and
 * throws on the first one missing, so a layout that matches only in part never yields an object.
 * All fields are final and are set once in the private constructor.
 */
package com.zalvoza.bbappyjjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zalvoza.bbappyjjc.R;

public final class AcInviteFriendsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cashTv;

    @NonNull
    public final TextView coinTip;

    @NonNull
    public final TextView coinTv;

    /**
     * Typed only as View, so any view class in the layout fits; code that needs more than View
     * methods must cast it.
     */
    @NonNull
    public final View lineCash;

    @NonNull
    public final View lineCoin;

    @NonNull
    public final TextView moneyTip;

    /**
     * A binding built from the view found under R.id.titleLayout, not that view itself.
     */
    @NonNull
    public final ViewTitleLayoutBinding titleLayout;

    @NonNull
    public final TextView tvCoin;

    @NonNull
    public final TextView tvInvite;

    @NonNull
    public final TextView tvInviteTip;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvWatch;

    /**
     * Typed as androidx.viewpager.widget.ViewPager whatever its name suggests; the view under
     * R.id.viewPager2 must be that class or a subclass, or the typed assignment in bind throws
     * ClassCastException instead of reporting a missing view.
     */
    @NonNull
    public final ViewPager viewPager2;

    /**
     * Private; bind is the only caller, and it calls this only after every lookup has succeeded.
     */
    private AcInviteFriendsBinding(@NonNull LinearLayout rootView, @NonNull TextView cashTv,
            @NonNull TextView coinTip, @NonNull TextView coinTv, @NonNull View lineCash,
            @NonNull View lineCoin, @NonNull TextView moneyTip,
            @NonNull ViewTitleLayoutBinding titleLayout, @NonNull TextView tvCoin,
            @NonNull TextView tvInvite, @NonNull TextView tvInviteTip, @NonNull TextView tvMoney,
            @NonNull TextView tvWatch, @NonNull ViewPager viewPager2) {
        this.rootView = rootView;
        this.cashTv = cashTv;
        this.coinTip = coinTip;
        this.coinTv = coinTv;
        this.lineCash = lineCash;
        this.lineCoin = lineCoin;
        this.moneyTip = moneyTip;
        this.titleLayout = titleLayout;
        this.tvCoin = tvCoin;
        this.tvInvite = tvInvite;
        this.tvInviteTip = tvInviteTip;
        this.tvMoney = tvMoney;
        this.tvWatch = tvWatch;
        this.viewPager2 = viewPager2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
        // Form with no parent: nothing is attached, and the root's layout_ attributes are not
        // resolved against any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that the inflater returns the layout root, which
        // bind then expects; the optional addView call needs a non-null parent.
        View root = inflater.inflate(R.layout.ac_invite_friends, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcInviteFriendsBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still set, which skips the
        // constructor and reaches the throw below.
        missingId: {
            id = R.id.cashTv;
            // The local's declared type sets the cast: a view of another class under R.id.cashTv
            // throws ClassCastException here rather than leading to the missing-view message.
            TextView cashTv = ViewBindings.findChildViewById(rootView, id);
            if (cashTv == null) {
                break missingId;
            }

            id = R.id.coinTip;
            TextView coinTip = ViewBindings.findChildViewById(rootView, id);
            if (coinTip == null) {
                break missingId;
            }

            id = R.id.coinTv;
            TextView coinTv = ViewBindings.findChildViewById(rootView, id);
            if (coinTv == null) {
                break missingId;
            }

            id = R.id.lineCash;
            View lineCash = ViewBindings.findChildViewById(rootView, id);
            if (lineCash == null) {
                break missingId;
            }

            id = R.id.lineCoin;
            View lineCoin = ViewBindings.findChildViewById(rootView, id);
            if (lineCoin == null) {
                break missingId;
            }

            id = R.id.moneyTip;
            TextView moneyTip = ViewBindings.findChildViewById(rootView, id);
            if (moneyTip == null) {
                break missingId;
            }

            id = R.id.titleLayout;
            // Fetched as a plain View and passed to ViewTitleLayoutBinding.bind, so titleLayout
            // exposes that binding's typed fields.
            View titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }
            ViewTitleLayoutBinding binding_titleLayout = ViewTitleLayoutBinding.bind(titleLayout);

            // From here on, the layout IDs use underscores, such as tv_coin, while the fields use
            // camelCase; the lookup depends only on the ID in the layout, so renaming that ID
            // breaks this step.
            id = R.id.tv_coin;
            TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
            if (tvCoin == null) {
                break missingId;
            }

            id = R.id.tv_invite;
            TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
            if (tvInvite == null) {
                break missingId;
            }

            id = R.id.tv_invite_tip;
            TextView tvInviteTip = ViewBindings.findChildViewById(rootView, id);
            if (tvInviteTip == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_watch;
            TextView tvWatch = ViewBindings.findChildViewById(rootView, id);
            if (tvWatch == null) {
                break missingId;
            }

            id = R.id.viewPager2;
            ViewPager viewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null) {
                break missingId;
            }

            // Casting to LinearLayout assumes the layout's root is that class, which getRoot then
            // returns.
            return new AcInviteFriendsBinding((LinearLayout) rootView, cashTv, coinTip, coinTv,
                    lineCash, lineCoin, moneyTip, binding_titleLayout, tvCoin, tvInvite,
                    tvInviteTip, tvMoney, tvWatch, viewPager2);
        }
        // Names the first ID that was not found; if both cashTv and viewPager2 are absent, the
        // loop breaks at cashTv and the message names only that ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
