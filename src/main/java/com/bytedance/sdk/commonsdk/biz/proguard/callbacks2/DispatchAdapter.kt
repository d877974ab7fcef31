package com.bytedance.sdk.commonsdk.biz.proguard.callbacks2

import com.bytedance.sdk.djx.IDJXService

/**
 * The drama SDK's router; `mode` is the value its caller passes.
 */
class DispatchAdapter(
    @JvmField val mode: Int
) : com.bytedance.sdk.djx.IDJXRouter
{
    // Login always reports success; a null callback throws NullPointerException.
    override fun onLogin(callback: IDJXService.IDJXCallback?)  {
        callback!!.onSuccess(true,null)
    }
}
