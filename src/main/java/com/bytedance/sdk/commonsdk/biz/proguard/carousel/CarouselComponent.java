/*
 * Shows child component templates as the items of a RecyclerView. addChild and addChildWithParams
 * store each child's data under its key's hash code. refresh hands that map, the item list and the
 * helpers to a new ComponentAdapter, which later finds the data by each item's view type. The
 * first refresh also attaches a spacing decoration and an ItemExposureListener, and that listener
 * keeps reading items and exposureCallback from this component.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.carousel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.commonsdk.biz.proguard.metrics.DensityUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.view.ChildView;
import com.bytedance.sdk.commonsdk.biz.proguard.view.ContainerView;
import com.bytedance.sdk.commonsdk.biz.proguard.view.LayoutAttributes;
import com.bytedance.sdk.component.widget.recycler.RecyclerView;
import com.bytedance.sdk.component.widget.recycler.h;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public final class CarouselComponent extends ContainerView {
  public ComponentAdapter adapter;
  public h layoutManager;
  /**
   * Keys are Integer hash codes of child keys, and a CarouselItem's viewType must equal one of
   * them for the adapter to build its component. A later child with an equal hash code overwrites
   * the earlier entry.
   */
  public HashMap dataByIdMap = new HashMap();
  public List items;
  public ComponentVisibilityListener componentListener;
  public ExposureCallback exposureCallback;
  private boolean decorationsAdded;

  public CarouselComponent(Context context) {
    super(context);
  }

  @Override
  public final View createView() {
    RecyclerView recyclerView = new RecyclerView(context);
    return recyclerView;
  }

  @Override
  public final LayoutAttributes createAttributes() {
    // Because this returns null, ComponentAdapter.renderComponent applies no layout attributes for
    // leaf children whose parent is this carousel.
    return null;
  }

  @Override
  public final void setLayoutParams(ViewGroup.LayoutParams layoutParams) {}

  @Override
  public final void addChild(ChildView childView) {
    if (childView == null) {
      return;
    }
    children.add(childView);
    // A child with a null key stays in children but gets no map entry, so no item type can reach
    // it.
    if (childView.getKey() != null) {
      dataByIdMap.put(childView.getKey().hashCode(), childView.getData());
    }
  }

  @Override
  public final void setAttribute(String str, String str2) {
    super.setAttribute(str, str2);
    // A null name throws NullPointerException here, before any comparison.
    str.getClass();
    // A new layout manager is built only for layoutType with a value other than grid, null
    // included, and it replaces the previous one. With grid, layoutManager keeps whatever it held.
    if (str.equals("layoutType") && !TextUtils.equals("grid", str2)) {
      Context context = this.context;
      h linearHorizontalLayoutManager = new h(context);
      this.layoutManager = linearHorizontalLayoutManager;
    }
  }

  /**
   * Builds a fresh adapter on every call, while the spacing decoration and the exposure listener
   * are added only on the first call.
   */
  @Override
  public final void refresh() {
    super.refresh();
    Context context = this.context;
    ComponentAdapter adapter = new ComponentAdapter();
    adapter.firstItemPending = true;
    adapter.context = context;
    this.adapter = adapter;
    adapter.exposureHelper = exposureHelper;
    adapter.layoutHelper = layoutHelper;
    adapter.componentListener = componentListener;
    HashMap hashMap = this.dataByIdMap;
    adapter.componentDataMap = hashMap;
    List list = this.items;
    // A newly made adapter always has a null list, so it gets its own copy. Later edits to items
    // do not reach it, while ItemExposureListener still reads items directly.
    if (adapter.items == null) {
      adapter.items = new ArrayList();
    }
    adapter.items.addAll(list);
    ((RecyclerView) this.view).setLayoutManager(this.layoutManager);
    ((RecyclerView) this.view).setAdapter(this.adapter);
    if (decorationsAdded) {
      return;
    }
    decorationsAdded = true;
    RecyclerView recyclerView = (RecyclerView) this.view;
    // 10 dp is converted to pixels by screen density and truncated, for example 30 px at density
    // 3.
    int i = (int) DensityUtils.dp2px(this.context, 10.0f);
    SpacingItemDecoration spacingItemDecoration1 = new SpacingItemDecoration();
    spacingItemDecoration1.spacing = i;
    recyclerView.pv(spacingItemDecoration1);
    RecyclerView recyclerView2 = (RecyclerView) this.view;
    ExposureState exposureState = new ExposureState();
    ItemExposureListener itemExposureListener1 = new ItemExposureListener(this, exposureState);
    recyclerView2.pv(itemExposureListener1);
  }

  @Override
  public final void bindData(JSONObject jSONObject) {
    super.bindData(jSONObject);
  }

  @Override
  public final void addChildWithParams(ChildView childView, ViewGroup.LayoutParams layoutParams) {
    this.children.add(childView);
    this.dataByIdMap.put(childView.getKey().hashCode(), childView.getData());
  }
}
