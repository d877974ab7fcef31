/*
 * A ChildView that holds an ordered list of child widgets and adds each child's view to its own
 * root view, which must be a ViewGroup. A lookup by id or by name first checks the container
 * itself. It then asks each child's lookupById or lookupByName in insertion order and returns the
 * first hit.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class ContainerView extends ChildView {

    protected List<ChildView> children;

    public ContainerView(Context context) {
        super(context);
        this.children = new ArrayList();
    }

    public List<ChildView> getChildren() {
        return this.children;
    }

    @Override
    public void refresh() {
        super.refresh();
    }

    public void addChild(ChildView childView) {
        if (childView == null) {
            return;
        }
        this.children.add(childView);
        View view = childView.getView();
        // A child stays in the list even when it has no view, so lookups still reach it; the cast
        // throws ClassCastException if rootView is not a ViewGroup.
        if (view != null) {
            ((ViewGroup) this.rootView).addView(view);
        }
    }

    @Override
    public ChildView findById(String id) {
        // Only a non-empty id equal to viewId matches here; an empty or null id skips this check
        // and falls through to the children.
        if (!(TextUtils.isEmpty(id) ||
                !TextUtils.equals(id, this.viewId))) {
            return this;
        }
        for (ChildView childView : this.children) {
            if (childView != null) {
                ChildView found = childView.lookupById(id);
                if
                (found != null) {
                    return found;
                }
            }

        }
        // Null means nothing in the subtree matched; null children are skipped.
        return null;
    }

    public void addChildWithParams(ChildView
                                           childView, ViewGroup.LayoutParams layoutParams) {
        if (childView == null) {
            return;
        }

        this.children.add(childView);

        View view =
                childView.getView();
        if (view != null) {
            ((ViewGroup) this.rootView).addView(view, layoutParams);
        }
    }

    @Override
    public ChildView findByName(String name) {
        if (!(TextUtils.isEmpty(name) ||
                !TextUtils.equals(name, this.viewName))) {
            return this;
        }
        for (ChildView childView : this.children) {
            if (childView != null) {
                ChildView found = childView.lookupByName(name);
                if (found != null) {
                    return found;
                }
            }

        }
        return null;
    }

    public LayoutAttributes createAttributes() {
        return new LayoutAttributes();
    }
}
