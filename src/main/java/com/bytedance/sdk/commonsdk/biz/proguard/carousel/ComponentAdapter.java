/*
 * Turns a list of CarouselItem entries into component views. Building a holder looks up the
 * ComponentData stored under the view type and creates a component from it, falling back to an
 * EmptyViewHolder with a blank View. Binding pushes the item's JSON through the component tree
 * with bindData, then resolves and applies attributes with renderComponent. componentListener is
 * told when position 0 is first bound. The list variant of binding can send matching update keys
 * to updateListener instead of doing a full bind.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.carousel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.commonsdk.biz.proguard.render.ComponentData;
import com.bytedance.sdk.commonsdk.biz.proguard.render.ComponentFactory2;
import com.bytedance.sdk.commonsdk.biz.proguard.render.ExposureHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.render.ItemListener;
import com.bytedance.sdk.commonsdk.biz.proguard.template.ConfigNode;
import com.bytedance.sdk.commonsdk.biz.proguard.view.ChildView;
import com.bytedance.sdk.commonsdk.biz.proguard.view.ContainerView;
import com.bytedance.sdk.commonsdk.biz.proguard.view.LayoutAttributes;
import com.bytedance.sdk.component.widget.recycler.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class ComponentAdapter extends RecyclerView.pv {
  public ArrayList items;
  public Map componentDataMap;
  public ExposureHelper exposureHelper;
  public ItemListener layoutHelper;
  public ComponentVisibilityListener componentListener;
  public boolean firstItemPending;
  public Context context;
  public ItemUpdateListener updateListener;
  public Object updateKey;

  /**
   * Binds the same JSON to a container and then, depth first, to each of its descendants.
   */
  public static void bindData(ChildView childView, JSONObject jSONObject) {
    if (childView == null) {
      return;
    }
    if (childView instanceof ContainerView) {
      childView.bindData(jSONObject);
      List<ChildView> childrens = ((ContainerView) childView).getChildren();
      if (childrens != null && childrens.size() > 0) {
        for (ChildView childView1 : childrens) {
          bindData(childView1, jSONObject);
        }
      }
    } else {
      childView.bindData(jSONObject);
    }
  }

  /**
   * Walks the tree depth first, refreshing each container before its children. A leaf resolves
   * each raw attribute value against the item JSON with ConfigNode.resolve, sets that value, and
   * also passes it to the layout attributes its parent creates. The leaf is refreshed once, after
   * its keys.
   */
  public final void renderComponent(Context context, JSONObject jSONObject, ChildView childView) {
    LayoutAttributes layoutAttributes;
    if (childView == null) {
      return;
    }
    if (childView instanceof ContainerView) {
      childView.setExposureHelper(this.exposureHelper);
      childView.setItemListener(this.layoutHelper);
      childView.setRendered(true);
      childView.refresh();
      List<ChildView> childrens = ((ContainerView) childView).getChildren();
      if (childrens != null && childrens.size() > 0) {
        for (ChildView childView1 : childrens) {
          renderComponent(context, jSONObject, childView1);
        }
      }
    } else {
      JSONObject jsonAttributes = childView.getJsonAttributes();
      Iterator<String> keys = jsonAttributes.keys();
      ContainerView parent = childView.getParent();
      // A parent returning null, as CarouselComponent does, skips applyAttribute for every key.
      if (parent != null) {
        LayoutAttributes attributes = parent.createAttributes();
        layoutAttributes = attributes;
      } else {
        layoutAttributes = null;
      }
      while (keys.hasNext()) {
        String next = keys.next();
        String resolve = ConfigNode.resolve(jsonAttributes.optString(next), jSONObject);
        childView.setAttribute(next, resolve);
        // These are set inside the loop, so a leaf whose attribute object has no keys gets no
        // exposure helper or item listener in this pass.
        childView.setExposureHelper(this.exposureHelper);
        childView.setItemListener(this.layoutHelper);
        if (layoutAttributes != null) {
          layoutAttributes.applyAttribute(context, next, resolve);
        }
      }
      childView.setRendered(true);
      childView.refresh();
    }
  }

  @Override
  public final RecyclerView.c pv(ViewGroup viewGroup, int viewType) {
    ComponentViewHolder componentViewHolder = null;
    // The int is boxed to Integer for the lookup, matching the hash-code keys that
    // CarouselComponent stores. An unknown type passes null data to the factory.
    ComponentData componentData = (ComponentData) this.componentDataMap.get(viewType);
    Context context = this.context;
    ComponentFactory2 componentFactory1 = new ComponentFactory2(context);
    ChildView customComponent = componentFactory1.createComponent(componentData, null);
    componentFactory1.component = customComponent;
    componentFactory1.initComponent(customComponent);
    if (customComponent != null) {
      customComponent.setLayoutParams(new ViewGroup.LayoutParams(customComponent.getDesiredWidth(), customComponent.getDesiredHeight()));
      ComponentViewHolder componentViewHolder1 = new ComponentViewHolder(this, customComponent.getView());
      componentViewHolder1.component = customComponent;
      componentViewHolder = componentViewHolder1;
    }
    // A null component ends in a blank placeholder holder, which the binding method below skips.
    if (componentViewHolder == null) {
      View view = new View(context);
      return new EmptyViewHolder(view);
    }
    return componentViewHolder;
  }

  @Override
  public final int pv(int i) {
    return ((CarouselItem) this.items.get(i)).viewType;
  }

  @Override
  public final void pv(RecyclerView.c holder, int i) {
    if (holder == null) {
      return;
    }
    CarouselItem carouselItem = (CarouselItem) this.items.get(i);
    // Null entries and placeholder holders are left unbound.
    if (carouselItem == null || !(holder instanceof ComponentViewHolder)) {
      return;
    }
    JSONObject jSONObject = carouselItem.data;
    ComponentViewHolder componentViewHolder = (ComponentViewHolder) holder;
    // Layout params are rebuilt from the desired size on every bind, not only when the holder is
    // created.
    componentViewHolder.component.setLayoutParams(
        new ViewGroup.LayoutParams(
            componentViewHolder.component.getDesiredWidth(),
            componentViewHolder.component.getDesiredHeight()));
    bindData(componentViewHolder.component, jSONObject);
    renderComponent(this.context, jSONObject, componentViewHolder.component);
    // Fires at most once per adapter. firstItemPending starts true in CarouselComponent.refresh
    // and is cleared here, so only the first bind of position 0 that finds a listener calls
    // onComponentFocused. A later refresh builds a new adapter and can fire it again.
    if (i == 0) {
      ComponentVisibilityListener componentVisibilityListener = this.componentListener;
      if (componentVisibilityListener != null && this.firstItemPending) {
        this.firstItemPending = false;
        componentVisibilityListener.onComponentFocused(componentViewHolder.component);
      }
    }
  }

  @Override
  public final int pv() {
    return this.items.size();
  }

  @Override
  public final void pv(RecyclerView.c holder, int i, List list) {
    // A non-empty list skips the full bind. Each element whose string form equals updateKey's
    // calls onItemUpdate, so two matching elements call it twice, and nothing happens when
    // updateKey or updateListener is null. A null or empty list falls back to the full bind.
    if (list != null && !list.isEmpty()) {
      for (Object obj : list) {
        if (obj != null && this.updateKey != null && TextUtils.equals(obj.toString(), this.updateKey.toString())) {
          ItemUpdateListener itemUpdateListener = this.updateListener;
          if (itemUpdateListener != null) {
            itemUpdateListener.onItemUpdate(holder, i);
          }
        }
      }
    } else {
      pv(holder, i);
    }
  }
}
