package com.bytedance.sdk.commonsdk.biz.proguard.refs

/**
 * A view handed to a click listener that reads it when clicked.
 */
class ElementRef<T>(@JvmField var element: T)
