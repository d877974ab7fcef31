package com.bytedance.sdk.commonsdk.biz.proguard.content

/**
 * The replace rules that apply to a book; the app defines none, so a book's titles show as they
 * are.
 */
class ContentRules(@JvmField val titleRules: List<String>) {
    companion object {
        /**
         * name and origin are not read. Every book gets an empty rule list.
         */
        @JvmStatic
        fun get(name: String, origin: String): ContentRules = ContentRules(emptyList())
    }
}
