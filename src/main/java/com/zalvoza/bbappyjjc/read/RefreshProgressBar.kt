package com.zalvoza.bbappyjjc.read

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * The web page's loading progress.
 */
class RefreshProgressBar(context: Context, attrs: AttributeSet?) : ProgressBar(context, attrs)
