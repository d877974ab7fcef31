package com.bytedance.sdk.commonsdk.biz.proguard.paging

enum class PageDirection {
    /**
     * NONE is the third state beside paging back or forward.
     */
    NONE, PREV, NEXT
}
