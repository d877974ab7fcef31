/*
 * Shared string keys, one per event name; as interface fields they are implicitly public static
 * final compile-time constants, and each value equals its field name except choose_head_success.
 */
package com.zalvoza.bbappyjjc.setting;

public interface EventBusKey {

    String watch_task = "watch_task";
    String classify_task = "classify_task";
    String fuli_task = "fuli_task";
    String goto_collect = "goto_collect";
    String do_collect = "do_collect";
    String do_collect_comic = "do_collect_comic";

    String choose_head_image = "choose_head_image";
    /**
     * Its key is "choose_head_image_success", not the field's name.
     */
    String choose_head_success = "choose_head_image_success";

    String refresh_team = "refresh_team";

    String wx_login = "wx_login";
    String vip_success = "vip_success";
    String pay_channel_finish = "pay_channel_finish";
    String pay_shop_order_success = "pay_shop_order_success";
    //下载更新
    String download_app_progress = "download_app_progress";
}
