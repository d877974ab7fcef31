/*
 * Assigns the captured menu-item list to a LaunchOptions receiver's items.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support

class SetItemsLambda(private val list: ArrayList<MenuItem>) : (LaunchOptions) -> Unit {
    override fun invoke(receiver: LaunchOptions) {
        receiver.items = list
    }
}
