package com.bytedance.sdk.commonsdk.biz.proguard.comparator

/** Orders rows (lists) by the value each holds at index; nulls come first. */
class IndexComparator<T>(private val index: Int) : Comparator<T> {
    /**
     * Values at index must compare with each other, or compare throws. An index past a row's end
     * also throws.
     */
    @Suppress("UNCHECKED_CAST")
    override fun compare(a: T, b: T): Int =
        compareValues((a as List<*>)[index] as Comparable<Any>?, (b as List<*>)[index] as Comparable<Any>?)
}
