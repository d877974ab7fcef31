/*
 * Binds search suggestion items to rows of the item_keyword layout and writes each item's value
 * into tv_word. When the public keyword field is non-null, every literal occurrence of it in the
 * value is colored with main_important_color. Set keyword before the list is bound or refreshed,
 * because it is read again on each bind.
 */
package com.zalvoza.bbappyjjc.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.library.net.bean.SearchTipsBack;
import com.zalvoza.bbappyjjc.R;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RcAdapterWholeChange extends BaseQuickAdapter<SearchTipsBack, BaseViewHolder> {
    /**
     * Null means plain text. Rows already on screen keep their old highlighting until they are
     * bound again.
     */
    public String keyword;

    public RcAdapterWholeChange(ArrayList<SearchTipsBack> searchTipsBacks) {
        super(R.layout.item_keyword, searchTipsBacks);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, SearchTipsBack item) {
        if(null != keyword) {
            // 高亮显示与关键字匹配的文字
            int color = getContext().getColor(R.color.main_important_color);
            SpannableString spannable = new SpannableString(item.value);
            // Pattern.quote makes user input match literally, so keyword "a.b" highlights only
            // "a.b" and not "axb". Matching is case-sensitive.
            Matcher matcher = Pattern.compile(Pattern.quote(keyword)).matcher(spannable);
            // find() resumes after the previous match, so occurrences never overlap: keyword "aa"
            // in "aaa" colors only characters 0 to 2.
            while (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                // Each range needs its own span object, because setting the same span object again
                // moves it rather than copying it.
                spannable.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            helper.setText(R.id.tv_word, spannable);
        }else{
            helper.setText(R.id.tv_word, item.value);
        }
    }

}
