package com.bytedance.sdk.commonsdk.biz.proguard.button

import android.widget.TextView
import com.jiaoay.expandabletextview.widget.ExpandableTextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Runs applyTextLayout in a child coroutine on Dispatchers.Default, then sets the text on a_4 as
 * spannable and requests layout.
 */
suspend fun CoroutineScope.setTextAndRequestLayout(
    expandableTextView: ExpandableTextView,
    text: CharSequence,
    expand: Boolean
) {
    val def = launch(Dispatchers.Default) {
        applyTextLayout(expandableTextView, expand, text)
    }
    // Joining first means a_4 gets the text only after h, g and f_3 are set.
    def.join()
    expandableTextView.a_4.setText(text, TextView.BufferType.SPANNABLE)
    expandableTextView.requestLayout()
}
