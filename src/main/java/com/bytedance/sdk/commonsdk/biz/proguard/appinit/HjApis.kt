package com.bytedance.sdk.commonsdk.biz.proguard.appinit

/**
 * The push registration's device token, kept for the process once the push SDK reports it.
 */
object HjApis {
    @JvmStatic
    var pushToken: String? = null
        /**
         * Only bindPushToken writes it, and it is null until a token is reported.
         */
        private set

    @JvmStatic
    fun bindPushToken(token: String) {
        pushToken = token
    }
}
