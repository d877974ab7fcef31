package com.zalvoza.bbappyjjc.read

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * An edit field of the reader's dialogs.
 */
class ThemeEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs)
