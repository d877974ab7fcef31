package com.zalvoza.bbappyjjc.read

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * The web page of the reader's web screen.
 */
class VisibleWebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs)
