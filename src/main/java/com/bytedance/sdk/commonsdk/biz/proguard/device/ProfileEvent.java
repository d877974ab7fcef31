/*
 * Profile event that carries an event name and a params string on top of the BaseEvent fields. It
 * reads and writes these fields to JSON and to a "profile" database table, and buildJson assembles
 * the upload payload from the base fields plus these two.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.device;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProfileEvent extends BaseEvent {
  public String eventName;
  public String params;

  public ProfileEvent(String eventName, String params) {
    this.eventName = eventName;
    this.params = params;
  }

  @Override
  public final BaseEvent readJson(JSONObject object) {
    super.readJson(object);
    // The null fallback leaves a field null when its key is absent, instead of setting it to an
    // empty string.
    this.eventName = object.optString("event", null);
    this.params = object.optString("params", null);
    return this;
  }

  @Override
  public final void readDb(Cursor cursor) {
    super.readDb(cursor);
    // Indexes 14 and 15 must match the positions that event and params take after the base columns
    // that getColumns lists.
    this.eventName = cursor.getString(14);
    this.params = cursor.getString(15);
  }

  @Override
  public final List getColumns() {
    List superColumn = super.getColumns();
    List<String> col = new ArrayList<>(superColumn.size());
    col.addAll(superColumn);
    // The list alternates column name and SQL type, so this adds two varchar columns: event and
    // params.
    col.addAll(Arrays.asList("event", "varchar", "params", "varchar"));
    return col;
  }

  @Override
  public final void writeDb(ContentValues cv) {
    super.writeDb(cv);
    cv.put("event", this.eventName);
    cv.put("params", this.params);
  }

  @Override
  public final void writeJson(JSONObject jsonObject) throws JSONException {
    super.writeJson(jsonObject);
    jsonObject.put("event", this.eventName);
    jsonObject.put("params", this.params);
  }

  @Override
  public final String getDetail() {
    return this.eventName;
  }

  @Override
  public final String getTableName() {
    return "profile";
  }

  @Override
  public final JSONObject buildJson() throws JSONException {
    JSONObject json = new JSONObject();
    json.put("local_time_ms", this.timestamp);
    json.put("tea_event_index", this.eventIndex);
    json.put("session_id", this.sessionId);
    // user_id is sent only when it is positive. user_unique_id is always present, as JSON null
    // when empty.
    if (this.userId > 0L) {
      json.put("user_id", this.userId);
    }

    json.put("user_unique_id", TextUtils.isEmpty(this.userUniqueId) ? JSONObject.NULL : this.userUniqueId);
    if (!TextUtils.isEmpty(this.userUniqueIdType)) {
      json.put("$user_unique_id_type", this.userUniqueIdType);
    }

    if (!TextUtils.isEmpty(this.ssid)) {
      json.put("ssid", this.ssid);
    }

    json.put("event", this.eventName);
    mergeParams(json, this.params);
    // nt is left out when the network type equals the UNKNOWN value.
    if (this.networkType != NetworkType.UNKNOWN.value) {
      json.put("nt", this.networkType);
    }

    // datetime is written after the params are merged.
    json.put("datetime", this.datetime);
    if (!TextUtils.isEmpty(this.abSdkVersion)) {
      json.put("ab_sdk_version", this.abSdkVersion);
    }

    return json;
  }

  public ProfileEvent() {}
}
