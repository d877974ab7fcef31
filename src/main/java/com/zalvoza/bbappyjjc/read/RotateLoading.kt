package com.zalvoza.bbappyjjc.read

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * A turning loading sign.
 */
class RotateLoading(context: Context, attrs: AttributeSet?) : ProgressBar(context, attrs)
