package com.zalvoza.bbappyjjc.read

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox

/**
 * A check box of the reader's lists.
 */
class ThemeCheckBox(context: Context, attrs: AttributeSet?) : AppCompatCheckBox(context, attrs)
