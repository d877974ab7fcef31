package com.zalvoza.bbappyjjc.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Input for a verification code of CODE_LENGTH digits; once all of them are entered it hands the code
 * to its OnTextFinishListener.
 */
public class CodeEditText extends AppCompatEditText {
    /**
     * Six digits. The length filter and the listener's check both use this value, so changing it
     * moves both together.
     */
    public static final int CODE_LENGTH = 6;

    private OnTextFinishListener onTextFinishListener;

    public CodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // setFilters replaces any filters set before, an XML maxLength among them. Typed or pasted
        // input is cut at CODE_LENGTH characters.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
    }

    public void setOnTextFinishListener(OnTextFinishListener onTextFinishListener) {
        this.onTextFinishListener = onTextFinishListener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // This fires on every change that leaves exactly CODE_LENGTH characters, so replacing one
        // digit of a full code fires it again.
        if (onTextFinishListener != null && text.length() == CODE_LENGTH) {
            onTextFinishListener.onTextFinish(text, text.length());
        }
    }

    public interface OnTextFinishListener {
        void onTextFinish(CharSequence text, int length);
    }
}
