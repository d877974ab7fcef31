package com.zalvoza.bbappyjjc.read

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * An edit field for a rule or script of the reader's source and TTS editors.
 */
class CodeView(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs)
