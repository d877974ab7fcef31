/*
 * Routes WebView chrome callbacks to one of several hosts picked by kind, casting host on every
 * call. A host that doesn't match its kind therefore throws ClassCastException at the first
 * callback that reaches its branch. Progress either drives a host progress bar or calls
 * LoadingUtils.dismiss. Titles and JS prompts are handled only for kind 0, and fullscreen custom
 * views only for kind 5. Every other case falls back to WebChromeClient's default.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ui

import android.content.pm.ActivityInfo
import android.view.View
import android.webkit.JsPromptResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.alipay.sdk.m.c0.d
import com.alipay.sdk.m.c0.e
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils
import com.bytedance.sdk.commonsdk.biz.proguard.support.gone
import com.bytedance.sdk.commonsdk.biz.proguard.support.goneIf
import com.bytedance.sdk.commonsdk.biz.proguard.support.visible
import com.bytedance.sdk.commonsdk.biz.proguard.tasks2.DelayedRunnable
import com.zalvoza.bbappyjjc.read.WebViewActivity
import com.zalvoza.bbappyjjc.read.WebViewLoginFragment

// kind selects the host: 0 the Alipay page, 1..4 plain loading pages, 5 WebViewActivity, others WebViewLoginFragment
class WebChromeListener(private val host: Any, private val kind: Int) : WebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        when (kind) {
            0 -> {
                val h = host as e
                // When h.f.b is false, the bar is set to GONE whatever the progress.
                if (h.f.b) {
                    // Above 90 the bar is hidden without waiting for 100: 95 hides it, while 60
                    // makes a hidden bar visible again and sets it to 60.
                    if (newProgress > 90) {
                        h.d.visibility = View.INVISIBLE
                    } else {
                        if (h.d.visibility == View.INVISIBLE) {
                            h.d.visibility = View.VISIBLE
                        }
                        h.d.progress = newProgress
                    }
                } else {
                    h.d.visibility = View.GONE
                }
            }

            1, 2, 3, 4 -> {
                // Only exactly 100 dismisses; earlier progress values do nothing for these kinds.
                if (newProgress == 100) {
                    LoadingUtils.dismiss()
                }
            }

            5 -> {
                super.onProgressChanged(view, newProgress)
                val it = host as WebViewActivity
                it.binding.progressBar.durProgress = newProgress
                // The bar tracks progress and is hidden once progress reaches 100.
                it.binding.progressBar.goneIf(newProgress == 100)
            }

            else -> {
                super.onProgressChanged(view, newProgress)
                val it = host as WebViewLoginFragment
                it.binding.progressBar.durProgress = newProgress
                it.binding.progressBar.goneIf(newProgress == 100)
            }
        }
    }

    override fun onHideCustomView() {
        when (kind) {
            5 -> {
                val it = host as WebViewActivity
                it.binding.customWebView.removeAllViews()
                it.binding.llView.gone
                // Returns to portrait, undoing the sensor orientation set when the custom view was
                // shown.
                it.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }

            else -> super.onHideCustomView()
        }
    }

    override fun onReceivedTitle(view: WebView, title: String) {
        when (kind) {
            0 -> {
                val h = host as e
                val container = h.g as d
                // Takes the same lock as the prompt handler, so title writes and prompt handling
                // on this container never overlap.
                synchronized(container) {
                    // URL-like titles, and titles the current URL already ends with, are skipped:
                    // a title "a.html" with a URL ending in "a.html" leaves the text unchanged.
                    if (!title.startsWith("http") && !h.getUrl().endsWith(title)) {
                        container.j.title.text = title
                    }
                }
            }

            else -> super.onReceivedTitle(view, title)
        }
    }

    override fun onJsPrompt(
        view: WebView,
        url: String,
        message: String,
        defaultValue: String,
        result: JsPromptResult,
    ): Boolean = when (kind) {
        0 -> {
            val h = host as e
            val container = h.g as d
            synchronized(container) {
                val text = message
                if (text.startsWith("<head>") && text.contains("sdk_result_code:")) {
                    container.a_4.runOnUiThread(DelayedRunnable(container, 12))
                }
                // Every prompt is cancelled and true is returned, so no prompt dialog appears and
                // the page receives no value.
                result.cancel()
            }
            true
        }

        else -> super.onJsPrompt(view, url, message, defaultValue, result)
    }

    override fun onShowCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {
        when (kind) {
            5 -> {
                val it = host as WebViewActivity
                it.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
                it.binding.llView.visible
                it.binding.customWebView.addView(view)
                // Stored on the activity for later use; nothing in this class invokes it.
                it.customViewCallback = callback
            }

            else -> super.onShowCustomView(view, callback)
        }
    }
}
