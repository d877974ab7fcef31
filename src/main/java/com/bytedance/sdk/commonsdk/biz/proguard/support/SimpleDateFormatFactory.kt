/*
 * Builds a fresh yy-MM-dd-HH-mm-ss formatter per call, in the default locale.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support

import java.text.SimpleDateFormat

object SimpleDateFormatFactory : () -> SimpleDateFormat {

    override fun invoke(): SimpleDateFormat = SimpleDateFormat("yy-MM-dd-HH-mm-ss")

}
