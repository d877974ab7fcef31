/*
 * Holds typed references to the views of the R.layout.ac_home layout: a LinearLayout root, two
 * FrameLayouts, a LinearLayout named llTabHost and five HomeTabItemView fields. Callers either use
 * one of the inflate overloads, which inflate the layout and end in bind, or call bind on a view
 * already inflated from that layout. bind looks up each child by ID in a fixed order and builds
 * the object only once all eight are found, so every public field is non-null. The fields are
 * final, and nothing looks the hierarchy up again after binding.
 */
package com.zalvoza.bbappyjjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.view.HomeTabItemView;

/**
 * Implements ViewBinding so code that only knows that interface can still reach the root view
 * through getRoot.
 */
public final class AcHomeBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and reachable only through getRoot; bind casts the
     * view it receives to LinearLayout, so a view with a different root class fails there with
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flFl;

    @NonNull
    public final FrameLayout homeTabContainer;

    @NonNull
    public final LinearLayout llTabHost;

    @NonNull
    public final HomeTabItemView tab1;

    @NonNull
    public final HomeTabItemView tab2;

    @NonNull
    public final HomeTabItemView tab3;

    @NonNull
    public final HomeTabItemView tab4;

    @NonNull
    public final HomeTabItemView tabFl;

    /**
     * Private so that instances come only from bind, which has already checked that every argument
     * was found.
     */
    private AcHomeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flFl,
            @NonNull FrameLayout homeTabContainer, @NonNull LinearLayout llTabHost,
            @NonNull HomeTabItemView tab1, @NonNull HomeTabItemView tab2,
            @NonNull HomeTabItemView tab3, @NonNull HomeTabItemView tab4,
            @NonNull HomeTabItemView tabFl) {
        this.rootView = rootView;
        this.flFl = flFl;
        this.homeTabContainer = homeTabContainer;
        this.llTabHost = llTabHost;
        this.tab1 = tab1;
        this.tab2 = tab2;
        this.tab3 = tab3;
        this.tab4 = tab4;
        this.tabFl = tabFl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so nothing is attached and the root's layout_ attributes are not
        // resolved against any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always called with attachToRoot false, because passing true would make
        // it return the parent instead of the layout's root; attaching is then done by hand so
        // that bind gets the layout root. When attachToParent is true, parent must be non-null or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.ac_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcHomeBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump past the constructor to the error path
        // below, while id still holds the ID that was being searched for.
        missingId: {
            id = R.id.flFl;
            // findChildViewById searches the views below rootView, not rootView itself, and
            // returns null when no view has the ID.
            FrameLayout flFl = ViewBindings.findChildViewById(rootView, id);
            if (flFl == null) {
                break missingId;
            }

            id = R.id.homeTabContainer;
            FrameLayout homeTabContainer = ViewBindings.findChildViewById(rootView, id);
            if (homeTabContainer == null) {
                break missingId;
            }

            id = R.id.ll_tabHost;
            LinearLayout llTabHost = ViewBindings.findChildViewById(rootView, id);
            if (llTabHost == null) {
                break missingId;
            }

            id = R.id.tab1;
            HomeTabItemView tab1 = ViewBindings.findChildViewById(rootView, id);
            if (tab1 == null) {
                break missingId;
            }

            id = R.id.tab2;
            HomeTabItemView tab2 = ViewBindings.findChildViewById(rootView, id);
            if (tab2 == null) {
                break missingId;
            }

            id = R.id.tab3;
            HomeTabItemView tab3 = ViewBindings.findChildViewById(rootView, id);
            if (tab3 == null) {
                break missingId;
            }

            id = R.id.tab4;
            HomeTabItemView tab4 = ViewBindings.findChildViewById(rootView, id);
            if (tab4 == null) {
                break missingId;
            }

            id = R.id.tabFl;
            HomeTabItemView tabFl = ViewBindings.findChildViewById(rootView, id);
            if (tabFl == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned a view.
            return new AcHomeBinding((LinearLayout) rootView, flFl, homeTabContainer, llTabHost,
                    tab1, tab2, tab3, tab4, tabFl);
        }
        // Turns the numeric ID into its resource name for the message; if tab1 and tab3 are both
        // absent, id is still R.id.tab1 at the break, so only tab1 is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
