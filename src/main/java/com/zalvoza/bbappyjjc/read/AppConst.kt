package com.zalvoza.bbappyjjc.read

object AppConst {
    data class AppInfo(
        var versionCode: Long = 0L,
        var versionName: String = ""
    )
}
