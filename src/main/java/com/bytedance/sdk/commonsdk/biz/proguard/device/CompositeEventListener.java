/*
 * Forwards each send callback (start, success, fail) and each event callback to every listener in
 * one shared copy-on-write set. Each call walks the set in its own loop, so one listener can
 * receive both kinds of callback. Every member must implement the interface whose callback is
 * being dispatched. Otherwise the cast throws ClassCastException and the remaining listeners are
 * not reached.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.device;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;

import com.bytedance.sdk.commonsdk.biz.proguard.api.EventListener;
import com.bytedance.sdk.commonsdk.biz.proguard.api.SendListener;

public final class CompositeEventListener implements EventListener, SendListener {
  /**
   * The set is raw and holds both listener types. Its iterators read a snapshot, so a listener
   * added or removed during a dispatch only takes part from the next callback on. Equal listeners
   * are stored once.
   */
  public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();

  @Override
  public final void onSendStart(JSONObject data) {
    Iterator iterator = this.listeners.iterator();
    while (iterator.hasNext()) {
      SendListener listener = (SendListener) iterator.next();
      listener.onSendStart(data);
    }
  }

  @Override
  public final void onSendSuccess(JSONObject data) {
    Iterator iterator = this.listeners.iterator();

    while(iterator.hasNext()) {
      SendListener listener = (SendListener)iterator.next();
      listener.onSendSuccess(data);
    }
  }

  @Override
  public final void onSendFail(JSONObject data) {
    Iterator iterator = this.listeners.iterator();

    while(iterator.hasNext()) {
      SendListener listener = (SendListener)iterator.next();
      listener.onSendFail(data);
    }
  }

  @Override
  public final void onEventV3(String eventName, JSONObject data) {
    Iterator<EventListener> iterator = this.listeners.iterator();

    while(iterator.hasNext()) {
      EventListener listener = iterator.next();
      listener.onEventV3(eventName, data);
    }
  }
}
