/*
 * Handles taps inside SexDialog, chosen by the code given at construction. Codes 0 and 1 only
 * change the dialog's pending choice and radio images. Code 2 closes the dialog without touching
 * the activity. Any other code, which is 3 from the OK view, pushes the pending choice into the
 * activity.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks5;

import android.view.View;
import android.widget.ImageView;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.activity.setting.UserInfoActivity;
import com.zalvoza.bbappyjjc.databinding.AcUserinfoBinding;

public final class SexOptionClickListener extends ThrottledClickListener {
    public final int action;
    public final SexDialog dialog;

    public SexOptionClickListener(SexDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onThrottledClick(View v) {
        final SexDialog d = dialog;
        switch (action) {
            // Marks the first option selected and the second unselected, so the two radio images
            // never show both selected.
            case 0: {
                ((ImageView) d.findViewById(R.id.iv_male)).setImageResource(R.drawable.ic_radio_select);
                ((ImageView) d.findViewById(R.id.iv_female)).setImageResource(R.drawable.ic_radio_unselect);
                d.sex = 0;
                break;
            }
            case 1: {
                ((ImageView) d.findViewById(R.id.iv_male)).setImageResource(R.drawable.ic_radio_unselect);
                ((ImageView) d.findViewById(R.id.iv_female)).setImageResource(R.drawable.ic_radio_select);
                d.sex = 1;
                break;
            }
            // Closes without writing anything back, so the activity keeps its previous sex value
            // even after an option was tapped.
            case 2: {
                d.dismiss();
                break;
            }
            // Commits the choice. Example: after tapping the second option, sex is 1, so etSex
            // shows the second label and activity.sex becomes 1 before the dialog closes.
            default: {
                AcUserinfoBinding binding = d.activity.mViewBinding;
                // Any value other than 0 gets the second label, so only 0 and 1 are expected here.
                binding.etSex.setText(d.sex == 0 ? "男" : "女");
                final int s = d.sex;
                d.activity.sex = s;
                d.dismiss();
                break;
            }
        }
    }
}
