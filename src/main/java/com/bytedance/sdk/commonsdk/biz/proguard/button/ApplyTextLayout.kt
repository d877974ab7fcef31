/*
 * Measures the text with ExpandableTextView.b and compares its line count to b_3. Text that fits
 * is stored unchanged in h and g, and q is hidden. Longer text updates q on the main thread, then
 * runs applyLayoutSuspend on a background dispatcher.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.button

import com.jiaoay.expandabletextview.widget.ExpandableTextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.applyTextLayout(
    expandableTextView: ExpandableTextView,
    isExpanded: Boolean,
    originalText: CharSequence
) {
    ExpandableTextView.d(expandableTextView, isExpanded)
    val layout = ExpandableTextView.b(expandableTextView, originalText)
    val lineCount = layout.getLineCount()
    val expandMaxLines = expandableTextView.b_3

    // Equal counts also take this branch, so text of exactly b_3 lines is stored unchanged.
    if (lineCount <= expandMaxLines) {
        expandableTextView.h = originalText
        expandableTextView.g = originalText
        expandableTextView.f_3 = false
        // View state is changed on Main because setTextAndRequestLayout runs this on
        // Dispatchers.Default.
        withContext(Dispatchers.Main) {
            hideToggleIndicator(expandableTextView)
        }
    } else {
        withContext(Dispatchers.Main) {
            expandStateUpdate(isExpanded, expandableTextView)
        }
        expandableTextView.g = originalText
        // Throws if the job was cancelled during the main-thread switch, so the background layout
        // step never starts.
        ensureActive()

        withContext(Dispatchers.Default) {
            applyLayoutSuspend(layout, originalText, expandableTextView)
        }
    }
}
