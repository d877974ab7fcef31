package com.bytedance.sdk.commonsdk.biz.proguard.request;

/**
 * The value order defines how deep a request may go; a higher value means a shallower, more
 * cache-bound level.
 */
public enum RequestLevel {

  FULL_FETCH(1),

  DISK_CACHE(2),

  ENCODED_MEMORY_CACHE(3),

  BITMAP_MEMORY_CACHE(4),

  ;

  private int mValue;

  private RequestLevel(int value) {
    this.mValue = value;
  }

  /**
   * Pick the higher of the 2 request levels.
   * @return higher request level
   */
  public static RequestLevel getMax(RequestLevel r1, RequestLevel r2) {
    // On equal values r2 is returned. A null argument throws NullPointerException.
    return r1.getValue() > r2.getValue() ? r1 : r2;
  }

  public int getValue() {
    return mValue;
  }
}
