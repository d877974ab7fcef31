/*
 * Function object that returns the same captured LinearLayout on every call.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support

import android.view.View
import android.widget.LinearLayout

class ViewProviderLambda(private val view: LinearLayout) : () -> View {
    override fun invoke(): View = view
}
