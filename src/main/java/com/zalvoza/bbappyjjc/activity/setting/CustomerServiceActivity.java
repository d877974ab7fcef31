/*
 * Shows the customer-service WeChat ID and, when one is available, a QR code built from the
 * platform's customerImg. bodyMethod asks the repository for platform data, passing a callback. A
 * non-null result returned straight away is shown at once and clears loadPending. showCustomerInfo
 * fills the label, keeps the ID in customerWechat and draws the QR bitmap.
 */
package com.zalvoza.bbappyjjc.activity.setting;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.core.view.WindowCompat;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.ResponseHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks5.CustomerServiceClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.WxApiProvider;
import com.bytedance.sdk.commonsdk.biz.proguard.listener.LongClickHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.library.net.bean.PlatFormBack;
import com.zalvoza.bbappyjjc.base.BaseActivity;
import com.zalvoza.bbappyjjc.databinding.AcCustomerserviceBinding;


public class CustomerServiceActivity extends BaseActivity<AcCustomerserviceBinding> {
   public static final int DEFAULT_TYPE = 0x0;

   public String customerWechat;
   /**
    * Starts true and is cleared only when bodyMethod receives a non-null platform immediately.
    */
   public boolean loadPending = true;
   public PlatFormBack platform;

   @Override
   public final void bodyMethod() {
      this.platform = RepositoryHolder.repository.fetchPlatform(new ResponseHandler(this, 1), false);
      // A cached platform is shown right away; otherwise the callback fills it in later
      if (this.platform != null) {
         this.loadPending = false;
         this.showCustomerInfo();
      }
   }

   @Override
   public final void initHeadView(Bundle savedInstanceState) {
      WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);
      this.mViewBinding.titleLayout.leftIv.setOnClickListener(new CustomerServiceClickListener(this, 0));
      this.mViewBinding.titleLayout.title.setText("联系客服");
      this.mViewBinding.tvCopy.setOnClickListener(new CustomerServiceClickListener(this, 1));
      this.mViewBinding.codeLl.setOnLongClickListener(new LongClickHandler(this, 1));
      GenericDraweeHierarchyBuilder imageLoader = new GenericDraweeHierarchyBuilder(this.mContext.getResources());
      RoundingParams options = new RoundingParams();
      options.setRoundAsCircle(true);
      imageLoader.setRoundingParams(options);
   }

   /**
    * Requires platform to be non-null. customerWechat keeps the bare ID, separate from the label
    * text that adds a prefix.
    */
   public final void showCustomerInfo() {
      this.mViewBinding.tvWechat.setText("客服微信    " + this.platform.customer);
      this.customerWechat = this.platform.customer;
      // When customerImg is null no QR code is generated, and ivCode keeps whatever it showed
      // before.
      if (this.platform.customerImg != null) {
         Bitmap bitmap = WxApiProvider.createQrCode(250, this.platform.customerImg);
         this.mViewBinding.ivCode.setImageBitmap(bitmap);
      }
   }

   @Override
   public final void initView() {
   }
}
