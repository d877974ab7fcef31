/*
 * Loads a paged list of nearby shop products for the device's location, with category, sort and
 * keyword filters, and shows them in a two-column grid. The path begins in requestLocation, which
 * asks for location permission or reads a last known fix. loadNearbyShops then builds a signed
 * JSON request and sends it with RxJava. The static onShopListLoaded and onShopListFailed handlers
 * receive the activity as their first argument and update the list and the refresh layout on the
 * main thread. The fields course, firstPage, the filter values and products are shared state
 * between these steps. Any refresh must reset course to 0 before requesting, so that the next
 * result replaces the list instead of being appended to it.
 */
package com.zalvoza.bbappyjjc.activity;

import android.Manifest;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.ErrorStatePage;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.ReloadDispatcher;
import com.kingja.loadsir.core.LoadSir;
import com.kingja.loadsir.core.LoadService;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.SearchEditorActionListener;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.ShopAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.ShopListener;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.ShopLocationListener;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.ShopResultConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.ShopSortClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.GlideScrollListener;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.SilentRequestCallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.library.net.bean.BaseShopResponse;
import com.library.net.bean.LiveLinkBean;
import com.library.net.bean.LiveRequestBean;
import com.library.net.bean.LiveShopBean;
import com.library.net.bean.ShopTypeBean;
import com.library.net.bean.Sign;
import com.permissionx.guolindev.PermissionX;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.base.BaseActivity;
import com.zalvoza.bbappyjjc.databinding.AcShopLayoutBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ShopActivity extends BaseActivity<AcShopLayoutBinding> {
    public static final Logger logger = LoggerFactory.getLogger(ShopActivity.class);
    /**
     * Coordinates of the fix last passed to loadNearbyShops; every request sends both of them.
     */
    public double latitude;
    public double longitude;
    public ShopAdapter shopAdapter;
    public View footView;
    public LoadService loader;

    public TypeListAdapter typeAdapter;
    /**
     * Paired index by index with typeNames when initView builds shopTypes; -1 at index 0 matches
     * the initial categoryId, and a value of -1 leaves category_id out of the request.
     */
    public final int[] typeIds = new int[]{-1, 1000000, 3000000, 4000000, 5000000, 6000000, 7000000, 8000000, 17000000, 18000000, 19000000, 21000000, 22000000, 23000000, 31000000, 32000000, 120000000};
    public final String[] typeNames = new String[]{"全部分类", "美食", "运动健身", "休闲娱乐", "购物", "生活服务", "教育培训", "住宿", "丽人", "游玩", "爱车", "亲子", "结婚", "宠物", "交通出行", "度假旅游服务", "医疗健康"};
    public final ArrayList<ShopTypeBean> shopTypes = new ArrayList<>();

    /**
     * A value of -1 in sortBy or orderBy leaves that key out of the request JSON; onTypeSelected
     * sets both to -1.
     */
    public int sortBy = 1;
    public int orderBy = 1;
    public int categoryId = -1;
    /**
     * Added to the request, JSON-quoted, only when it is non-empty.
     */
    public String keyword = "";

    /**
     * The same list object is handed to shopAdapter in initView; onShopListLoaded clears or
     * extends it and then notifies the adapter.
     */
    public final ArrayList products = new ArrayList<>();

    /**
     * Stays true until the first successful load, so the page-level success or error state is
     * switched only for that first response.
     */
    public boolean firstPage = true;
    /**
     * Paging cursor: 0 means a fresh first page; after each successful load it holds the cursor
     * the server returned, and it is sent as "course" on the next request.
     */
    public int course = 0;
    public final ShopLocationListener locationListener = new ShopLocationListener(this);

    /**
     * course is read before it is overwritten at the end: 0 means this response is a fresh page,
     * so the refresh is finished, the list is cleared and the grid is scrolled to the top; any
     * other value means a load-more, so items are appended.
     */
    public static void onShopListLoaded(ShopActivity activity, BaseShopResponse response) {
        LoadingUtils.dismiss();
        ArrayList list = activity.products;
        if (activity.course == 0) {
            activity.mViewBinding.refreshLayout.finishRefresh();
            list.clear();
        } else {
            activity.mViewBinding.refreshLayout.finishLoadMore();
        }
        // A null product_list still completes the refresh, so the spinner stops even when no items
        // arrive.
        if (((LiveShopBean) response.getData()).product_list != null) {
            list.addAll(((LiveShopBean) response.getData()).product_list);
        }
        activity.shopAdapter.notifyDataSetChanged();
        if (activity.course == 0) {
            activity.mViewBinding.recyclerview.scrollToPosition(0);
        }
        // When has_more is false, the footer is shown and load-more is disabled; onRefresh and
        // onTypeSelected turn it back on.
        if (!((LiveShopBean) response.getData()).has_more) {
            activity.shopAdapter.setFooterView(activity.footView);
            activity.mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
            activity.mViewBinding.refreshLayout.setEnableLoadMore(false);
        }
        if (activity.firstPage) {
            activity.loader.showSuccess();
        }
        // Saved only after the checks above, which need the cursor of the request that was just
        // answered.
        activity.course = ((LiveShopBean) response.getData()).cursor;
        activity.firstPage = false;
    }

    /**
     * Does nothing when the tapped category is already active. Otherwise it resets paging, clears
     * both sort values, marks only the tapped entry as selected, collapses the type list and
     * reloads through requestLocation. Example: tapping position 1 sets categoryId to 1000000 and
     * drops sort_by and order_by from the next request.
     */
    public static void onTypeSelected(ShopActivity activity, int position) {
        ArrayList<ShopTypeBean> shopTypes = activity.shopTypes;
        if (activity.categoryId != shopTypes.get(position).typeId) {
            LoadingUtils.show(activity, false);
            activity.shopAdapter.removeFooterView(activity.footView);
            activity.mViewBinding.refreshLayout.setNoMoreData(false);
            activity.mViewBinding.refreshLayout.setEnableLoadMore(true);
            activity.course = 0;
            activity.categoryId = shopTypes.get(position).typeId;
            activity.mViewBinding.allType.setText(shopTypes.get(position).typeName);
            activity.orderBy = -1;
            activity.sortBy = -1;
            for (int i = 0; i < shopTypes.size(); i++) {
                shopTypes.get(i).isSelect = false;
            }
            shopTypes.get(position).isSelect = true;
            activity.typeAdapter.notifyDataSetChanged();
            Drawable drawable = ContextCompat.getDrawable(activity, R.drawable.ic_shop_down);
            activity.mViewBinding.allType
                    .setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            activity.mViewBinding.typeListRecycler.setVisibility(View.GONE);
            activity.requestLocation();
        }
    }

    /**
     * copyCommand chooses between placing the share command on the clipboard and opening the
     * deeplink; the deeplink is started only when some installed app can resolve the VIEW intent,
     * and a toast is shown otherwise.
     */
    public static void onLiveLinkLoaded(ShopActivity activity, boolean copyCommand, BaseShopResponse response) {
        LoadingUtils.dismiss();
        if (copyCommand) {
            ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE))
                    .setPrimaryClip(ClipData.newPlainText(null,
                            ((LiveLinkBean) response.getData()).command_share_info.dy_share_command));
            ToastUtils.show(activity.mContext, "口令已复制！");
        } else {
            Uri uri = Uri.parse(((LiveLinkBean) response.getData()).command_share_info.dy_deeplink);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(intent);
            } else {
                ToastUtils.show(activity.mContext, "请安装抖音APP！");
            }
        }
    }

    /**
     * On success the permission prompt layout is hidden and location is requested again; on
     * failure it stays visible for the user.
     */
    public static void onPermissionResult(ShopActivity activity, boolean granted, ArrayList grantedList, ArrayList deniedList) {
        deniedList.toString();
        grantedList.toString();
        if (granted) {
            activity.mViewBinding.permissionLl.setVisibility(View.GONE);
            activity.requestLocation();
        } else {
            activity.mViewBinding.permissionLl.setVisibility(View.VISIBLE);
            ToastUtils.show(activity.mContext, "授权失败，请重试");
        }
    }

    public static void onLinkRequestFailed(ShopActivity activity) {
        ToastUtils.show(activity.mContext, "网络异常，请稍后再试");
        LoadingUtils.dismiss();
    }

    /**
     * The error page replaces the content only when nothing has loaded yet, so a failed load-more
     * keeps the current items on screen. Both finish calls are made because either a refresh or a
     * load-more may be pending.
     */
    public static void onShopListFailed(ShopActivity activity) {
        LoadingUtils.dismiss();
        ToastUtils.show(activity.mContext, "网络异常，请稍后再试");
        if (activity.firstPage) {
            activity.loader.showCallback(ErrorStatePage.class);
        }
        activity.mViewBinding.refreshLayout.finishRefresh();
        activity.mViewBinding.refreshLayout.finishLoadMore();
    }

    /**
     * Resetting course to 0 before requesting makes onShopListLoaded treat the result as a fresh
     * page and clear the old items.
     */
    public static void onRefresh(ShopActivity activity) {
        activity.shopAdapter.removeFooterView(activity.footView);
        activity.mViewBinding.refreshLayout.setNoMoreData(false);
        activity.mViewBinding.refreshLayout.setEnableLoadMore(true);
        activity.course = 0;
        activity.requestLocation();
    }

    @Override
    public final void bodyMethod() {
        requestLocation();
    }

    @Override
    public void onDestroy() {
        // Removes the listener that requestLocation registers for both providers, so no location
        // updates arrive after destruction.
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
        super.onDestroy();
    }

    @Override
    public final void initHeadView(Bundle savedInstanceState) {
        // The returned LoadService is kept so the handlers can switch between success and error
        // states later.
        loader = LoadSir.getDefault()
                .register(this, new ReloadDispatcher(this, 3));
    }

    @Override
    public final void initView() {
        mViewBinding.titleLl.title.setText("抖音商城");
        mViewBinding.titleLl.leftIv.setOnClickListener(new ShopSortClickListener(this, 0));
        mViewBinding.titleLl.leftTitle.setVisibility(View.VISIBLE);


        shopAdapter = new ShopAdapter(this, products);

        RecyclerView recyclerview = mViewBinding.recyclerview;
        // reading the field loads the list helper class before the list is configured
        View sharedView = TaskHelper.taskIconView;
        recyclerview.setDrawingCacheEnabled(true);
        recyclerview.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // The item animator is removed and the cache sizes are fixed; view type 0 keeps up to 20
        // recycled holders in the pool.
        recyclerview.setItemViewCacheSize(6);
        recyclerview.setItemAnimator(null);
        recyclerview.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerview.getRecycledViewPool().setMaxRecycledViews(0, 20);
        recyclerview.addOnScrollListener(new GlideScrollListener());

        mViewBinding.recyclerview.setAdapter(shopAdapter);
        shopAdapter.setEmptyView(R.layout.view_common_empty);
        // Taps on these three child view ids go to the ShopListener set on the next line.
        shopAdapter.addChildClickViewIds(R.id.copy, R.id.go, R.id.ic);
        shopAdapter.setOnItemChildClickListener(new ShopListener(this));

        // Inflated without a parent, so it can be added and removed as the adapter footer many
        // times.
        footView = LayoutInflater.from(mContext).inflate(R.layout.layout_footview, null);

        SmartRefreshLayout refreshLayout = mViewBinding.refreshLayout;
        refreshLayout.setEnableLoadMore(true);
        // Refresh, load-more, permission results and type-list taps each get their own
        // ShopListener instance built with this activity.
        refreshLayout.setOnRefreshListener(new ShopListener(this));
        refreshLayout.setOnLoadMoreListener(new ShopListener(this));


        mViewBinding.location.setOnClickListener(new ShopSortClickListener(this, 1));

        // Builds one ShopTypeBean per name; typeNames and typeIds must keep the same length and
        // order.
        for (int i = 0; i < typeNames.length; i++) {
            ShopTypeBean shopTypeBean = new ShopTypeBean();
            shopTypeBean.typeName = typeNames[i];
            shopTypeBean.typeId = typeIds[i];
            shopTypes.add(shopTypeBean);
        }

        // Marks "all" as selected, in line with categoryId starting at -1.
        shopTypes.get(0).isSelect = true;
        mViewBinding.typeListRecycler.setLayoutManager(new LinearLayoutManager(this));

        mViewBinding.search.setOnEditorActionListener(new SearchEditorActionListener(this, 0));


        mViewBinding.allType.setOnClickListener(new ShopTypeToggleListener(this));


        mViewBinding.distance.setOnClickListener(new ShopSortClickListener(this, 2));
        mViewBinding.price.setOnClickListener(new ShopSortClickListener(this, 3));
        mViewBinding.hot.setOnClickListener(new ShopSortClickListener(this, 4));

        typeAdapter = new TypeListAdapter(R.layout.item_shop_type, shopTypes);
        typeAdapter.setOnItemClickListener(new ShopListener(this));
        mViewBinding.typeListRecycler.setAdapter(typeAdapter);
    }

    /**
     * Permission is requested only when both fine and coarse location are denied; either one being
     * granted is enough to continue.
     */
    public final void requestLocation() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
            PermissionX.init(this).permissions(permissions).request(new ShopListener(this));
        } else {
            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            // Registers for updates from both providers with no minimum time or distance, then
            // loads at once from a cached fix when one exists. The GPS fix is preferred, and
            // nothing is loaded here when both providers return null.
            locationManager.requestLocationUpdates("network", 0, 0, locationListener);
            locationManager.requestLocationUpdates("gps", 0, 0, locationListener);
            Location gpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            Location networkLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            Location location = gpsLocation != null ? gpsLocation : networkLocation;
            if (location != null) {
                loadNearbyShops(location);
            }
        }
    }


    /**
     * Stores the coordinates first, because the request body below reads latitude and longitude
     * from the fields.
     */
    public final void loadNearbyShops(Location location) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();

        // When the reverse lookup finds an address, the title shows its locality; an IOException
        // is only printed, and the shop request is still sent.
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        try {
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);
                String city = address.getLocality();
                mViewBinding.titleLl.leftTitle.setText(city);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Optional keys are added only when set. Example: with course 0, sortBy 1, orderBy 1,
        // categoryId -1 and an empty keyword, the body is
        // {"count":20,"sort_by":1,"order_by":1,"longitude":…,"latitude":…}.
        String data =
                "{" +
                        "\"count\":20" +
                        (course == 0 ? "" : ",\"course\":" + course) +
                        (sortBy == -1 ? "" : ",\"sort_by\":" + sortBy) +
                        (orderBy == -1 ? "" : ",\"order_by\":" + orderBy) +
                        ",\"longitude\":" + longitude +
                        ",\"latitude\":" + latitude +
                        (categoryId == -1 ? "" : ",\"category_id\":" + categoryId) +
                        (TextUtils.isEmpty(keyword) ? "" : ",\"keyword\":" + JSONObject.quote(keyword)) +
                        "}";
        LiveRequestBean liveRequestBean = new LiveRequestBean();
        liveRequestBean.app_id = "YOUR_APP_ID";
        liveRequestBean.data = data;
        // Each request gets a new random req_id and a timestamp in whole seconds.
        liveRequestBean.req_id = UUID.randomUUID().toString();
        liveRequestBean.timestamp = System.currentTimeMillis() / 1000;
        // Sign.getSign is called only after app_id, data, req_id and timestamp have all been set
        // on the bean.
        liveRequestBean.sign = Sign.getSign(liveRequestBean, data);
        liveRequestBean.toString();
        // The network call runs on the io scheduler and results come back on the main thread; the
        // first ShopResultConsumer handles results and the second handles errors.
        SilentRequestCallback.shopRepository.getShopService().getLiveList(
                liveRequestBean
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ShopResultConsumer(this, 0), new ShopResultConsumer(this, 1)).isDisposed();
    }


    /**
     * Inner class, so convert can use ShopActivity.this as the Context for color lookups.
     */
    public class TypeListAdapter extends BaseQuickAdapter<ShopTypeBean, BaseViewHolder> {
        public TypeListAdapter(int layoutResId, ArrayList<ShopTypeBean> data) {
            super(layoutResId, data);
        }

        @Override
        public final void convert(BaseViewHolder baseViewHolder, ShopTypeBean shopTypeBean) {
            baseViewHolder.setText(R.id.type, shopTypeBean.typeName);
            Context context = ShopActivity.this;
            // Selected entries get the highlight color and all others the normal text color;
            // onTypeSelected changes isSelect and then notifies this adapter.
            if (shopTypeBean.isSelect) {
                baseViewHolder.setTextColor(R.id.type, context.getColor(R.color.main_important_color));
            } else {
                baseViewHolder.setTextColor(R.id.type, context.getColor(R.color.main_text_color_night));
            }

        }
    }

    public class MyDiffCallback extends DiffUtil.Callback {
        @Override
        public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            throw null;
        }

        @Override
        public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            throw null;
        }

        @Override
        public final int getNewListSize() {
            throw null;
        }

        @Override
        public final int getOldListSize() {
            throw null;
        }
    }

}
