/*
 * Compares two values with a strategy fixed by kind, and target supplies what that strategy needs.
 * Kind 0 passes target and both values, cast to output configs, to SurfaceSorter.a. Kind 1 passes
 * both values with target as a comparator to BoundedPriorityQueue.b. Any other kind treats target
 * as an array of selector functions applied in order.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.sorting

import androidx.camera.core.impl.SessionConfig
import androidx.camera.core.internal.compat.workaround.SurfaceSorter
import cn.hutool.core.collection.BoundedPriorityQueue
import com.bytedance.sdk.commonsdk.biz.proguard.EventSerializer.ComparableUtils
import java.util.Comparator

/**
 * Comparator whose ordering is chosen by [kind].
 */
class SelectorComparator(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : Comparator<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun compare(o1: Any?, o2: Any?): Int {
        var result: Int
        when (kind) {
            0 -> {
                result = SurfaceSorter.a(
                    target as SurfaceSorter?,
                    (o1 as SessionConfig.OutputConfig?),
                    (o2 as SessionConfig.OutputConfig?)
                )
            }

            1 -> {
                result = BoundedPriorityQueue.b(
                    o1,
                    o2,
                    (target as Comparator<Any?>?)
                )
            }

            else -> {
                // The first selector that tells the two values apart decides.
                val selectors = target as Array<Function1<Any?, Any?>>
                // An empty selector array, or one where every selector ties, leaves the pair
                // equal.
                result = 0
                for (selector in selectors) {
                    val diff = ComparableUtils.compareValues(
                        selector(o1) as Comparable<*>?,
                        selector(o2) as Comparable<*>?
                    )
                    // Example: with selectors for length and then name, "ab" and "cd" tie on
                    // length, so the name comparison decides.
                    if (diff != 0) {
                        result = diff
                        break
                    }
                }
            }
        }
        return result;
    }
}
