/*
 * Builds the short-story endpoint URLs by appending fixed paths to the host and path taken from
 * ApiConstants.
 */
package com.bytedance.sdk.djx.proguard2.shortstory

import com.bytedance.sdk.djx.net.ApiConstants

object ShortStoryApiUrls {

    val storyListUrl: String
        get() = "${apiHost}/shortstory/story_list"

    /**
     * Built once when the object initializes, so a later change of host is not reflected here,
     * unlike storyListUrl and categoryListUrl, which are rebuilt on every access.
     */
    val chapterListUrl: String = "${apiHost}/shortstory/chapter_list"

    val chapterContentUrl: String = "${apiHost}/shortstory/chapter_content"

    val favoriteUrl: String = "${apiHost}/shortstory/favorite"

    val favoriteListUrl: String = "${apiHost}/shortstory/favorite_list"

    val historyListUrl: String = "${apiHost}/shortstory/history_list"

    val actionReportUrl: String = "${apiHost}/shortstory/action_report"

    val unlockUrl: String = "${apiHost}/shortstory/unlock"

    private val apiHost: String
        get() = ApiConstants.getHostWithPath()

    val categoryListUrl: String
        get() = "${apiHost}/shortstory/category_list"
}
