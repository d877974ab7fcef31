package com.zalvoza.bbappyjjc.read

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A header or footer text of the reading page.
 */
class BatteryView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
