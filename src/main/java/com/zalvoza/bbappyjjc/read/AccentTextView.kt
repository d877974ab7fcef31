package com.zalvoza.bbappyjjc.read

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text in the accent colour of the reader's screens.
 */
class AccentTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
