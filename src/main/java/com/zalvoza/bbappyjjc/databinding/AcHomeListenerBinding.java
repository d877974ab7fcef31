/*
 * Holds typed references to the views of R.layout.ac_home_listener: a ConstraintLayout root, a
 * RecyclerViewAtViewPager2, a SmartRefreshLayout and a nested ViewTitleLayoutBinding for the view
 * under R.id.titleLl. The inflate overloads inflate the layout and pass its root to bind, which
 * resolves the three IDs in order. bind builds the object only when all three are found; otherwise
 * it throws with the name of the first missing ID.
 */
package com.zalvoza.bbappyjjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.view.RecyclerViewAtViewPager2;

public final class AcHomeListenerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerViewAtViewPager2 recyvlerview;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Holds a binding object rather than a view, built by ViewTitleLayoutBinding.bind from the
     * view found under R.id.titleLl.
     */
    @NonNull
    public final ViewTitleLayoutBinding titleLl;

    private AcHomeListenerBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerViewAtViewPager2 recyvlerview,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull ViewTitleLayoutBinding titleLl) {
        this.rootView = rootView;
        this.recyvlerview = recyvlerview;
        this.refreshLayout = refreshLayout;
        this.titleLl = titleLl;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcHomeListenerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcHomeListenerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and then added by hand, so the view passed to bind is the layout's
        // own root rather than the parent; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.ac_home_listener, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcHomeListenerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.recyvlerview;
            RecyclerViewAtViewPager2 recyvlerview = ViewBindings.findChildViewById(rootView, id);
            if (recyvlerview == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.titleLl;
            // Looked up only as a plain View because it is just handed to
            // ViewTitleLayoutBinding.bind on the next step, which produces the typed object stored
            // in titleLl.
            View titleLl = ViewBindings.findChildViewById(rootView, id);
            if (titleLl == null) {
                break missingId;
            }
            ViewTitleLayoutBinding binding_titleLl = ViewTitleLayoutBinding.bind(titleLl);

            // The cast assumes the layout's root is a ConstraintLayout; any other root class
            // throws ClassCastException here.
            return new AcHomeListenerBinding((ConstraintLayout) rootView, recyvlerview,
                    refreshLayout, binding_titleLl);
        }
        // id holds the last ID tried, so the message names the first missing view; for example, if
        // refreshLayout is absent, titleLl is never searched for and the message names
        // refreshLayout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
