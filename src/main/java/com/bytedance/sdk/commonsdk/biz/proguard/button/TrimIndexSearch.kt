/*
 * Searches for a split index by measuring single-line widths of ExpandableTextView.b layouts on
 * Dispatchers.Default. It guesses a start from an average character width, then refines it. A tail
 * that is too wide is narrowed and returned at once; otherwise a forward loop and a one-character
 * prefix check decide the result, returned as Any.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.button

import com.bytedance.sdk.commonsdk.biz.proguard.math.toIntValue
import com.jiaoay.expandabletextview.widget.ExpandableTextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Finds the index in [content] from which the remaining tail measures about [rightWidth].
suspend fun trimIndexSearch(
    content: CharSequence,
    expandableTextView: ExpandableTextView,
    rightWidth: Float
): Any {
    val length = content.length
    // Empty content returns 0 without measuring anything.
    if (length <= 0) return length
    // Uses only the first line's width, so wrapped content yields a smaller per; length is
    // positive here, so no division by zero.
    val per = ExpandableTextView.b(expandableTextView, content).getLineWidth(0) / length
    var guessEndIndex = length
    // At least 3 characters are stepped back when per is positive, and 1 otherwise.
    if (per > 0) guessEndIndex -= (rightWidth / per).toIntValue().coerceAtLeast(3)
    else guessEndIndex -= 1
    // Clamps when rightWidth spans more characters than content holds.
    if (guessEndIndex < 0) guessEndIndex = 0
    // total2 is 4 when per exceeds 10 or content has under 50 characters, else 8; e.g. per 5 with
    // 100 characters gives 8.
    val total = 8

    // Step divisor used while narrowing the search range.
    val total2 = if (per > 10 || length < 50) {
        4
    } else {
        total
    }
    if (guessEndIndex < length) {
        val endStr = content.subSequence(guessEndIndex, length)
        val endWidth = ExpandableTextView.b(expandableTextView, endStr).getLineWidth(0)
        if (endWidth == rightWidth) {
            return guessEndIndex
        } else if (endWidth > rightWidth) {
            // This block's index is returned directly, skipping the final prefix adjustment.
            return withContext(Dispatchers.Default) {
                var start = guessEndIndex
                var end = length
                // Stops once the range is total2 characters or fewer, e.g. start 92 and end 100
                // with total2 8 skip the loop and return 92.
                while (end - start > total2) {
                    val beginStr = content.subSequence(start, length)
                    val beginWidth =
                        ExpandableTextView.b(expandableTextView, beginStr).getLineWidth(0)
                    if (beginWidth == rightWidth) {
                        guessEndIndex = start
                        break
                    } else if (beginWidth < rightWidth) {
                        guessEndIndex = start
                        break
                    } else {
                        guessEndIndex = start
                    }
                    // Probes a fraction of the range: guessEndIndex 60, end 100, total2 8 gives
                    // start 65.
                    start = guessEndIndex + ((end - guessEndIndex) / total2)
                    val endStr1 = content.subSequence(start, length)
                    val endWidth1 =
                        ExpandableTextView.b(expandableTextView, endStr1).getLineWidth(0)
                    if (endWidth1 == rightWidth) {
                        guessEndIndex = start
                        break
                    } else if (endWidth1 < rightWidth) {
                        // The probe fits, so end shrinks to it and the search restarts from the
                        // last too-wide start; end keeps shrinking, which ends the loop.
                        end = start
                        start = guessEndIndex
                        guessEndIndex = start
                    }
                }
                guessEndIndex
            }
        }
    }
    // Reached only when the guessed tail is narrower than rightWidth, so the loop breaks on its
    // first measurement if it runs.
    return withContext(Dispatchers.Default) {
        var beforeLineStartIndex = guessEndIndex
        while (length - beforeLineStartIndex > total2) {
            val beginStr = content.subSequence(beforeLineStartIndex, length)
            val beginWidth = ExpandableTextView.b(expandableTextView, beginStr).getLineWidth(0)
            if (beginWidth == rightWidth) {
                guessEndIndex = beforeLineStartIndex
                break
            } else if (beginWidth < rightWidth) {
                guessEndIndex = beforeLineStartIndex
                break
            } else {
                guessEndIndex = beforeLineStartIndex
            }
            beforeLineStartIndex = guessEndIndex + ((length - guessEndIndex) / total2)
        }
        // An index of 0, or one at or past the end, maps to length.
        if (guessEndIndex == 0 || guessEndIndex >= length) guessEndIndex = length else {
            // Measures the prefix rather than the tail and moves at most one character either way.
            val lineW = ExpandableTextView.b(expandableTextView, content.subSequence(0, guessEndIndex)).getLineWidth(0)
            if (lineW > rightWidth) {
                guessEndIndex--
            } else if (guessEndIndex + 1 < length) {
                val lineW2 = ExpandableTextView.b(
                    expandableTextView,
                    content.subSequence(0, guessEndIndex + 1)
                )
                .getLineWidth(0)
                if (lineW2 < rightWidth) {
                    guessEndIndex++
                }
            }
        }
        guessEndIndex
    }
}
