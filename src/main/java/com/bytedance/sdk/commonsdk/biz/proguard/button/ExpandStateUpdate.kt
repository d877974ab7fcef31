/*
 * Calls q.b() when collapsed or q.a() when expanded, then sets f_3 and makes q visible.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.button

import com.jiaoay.expandabletextview.widget.ExpandableTextView

suspend fun expandStateUpdate(expanded: Boolean, expandableTextView: ExpandableTextView) {
    if (!expanded) expandableTextView.q.b() else expandableTextView.q.a()
    expandableTextView.f_3 = true
    expandableTextView.q.setVisible(true)
}
