package com.bytedance.sdk.commonsdk.biz.proguard.button

import com.jiaoay.expandabletextview.widget.ExpandableTextView

/**
 * Hides q; called on the main thread when text fits within b_3 lines.
 */
suspend fun hideToggleIndicator(expandableTextView: ExpandableTextView) {
    expandableTextView.q.setVisible(false)
}
