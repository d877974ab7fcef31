package com.zalvoza.bbappyjjc.read

object AppConst {

    class AppInfo(
        @JvmField var versionCode: Long = 0L,
        @JvmField var versionName: String = ""
    )
}
