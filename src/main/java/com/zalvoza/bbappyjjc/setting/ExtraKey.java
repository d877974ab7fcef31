/*
 * Shared string keys, grouped by name prefix such as boolean_, int_, string_, long_, list_ and
 * domain_ or Domain_. As interface fields they are implicitly public static final compile-time
 * constants, inlined where they are used, so a changed value only takes effect in callers that are
 * recompiled. Keys match by exact, case-sensitive string, and no two values here are equal. Most
 * values repeat the field name, and the few that differ are noted at their fields.
 */
package com.zalvoza.bbappyjjc.setting;

public interface ExtraKey {
    String boolean_restart = "boolean_restart";
    String int_max_number = "int_max_number";
    String int_pay_sdk = "int_pay_sdk";

    String string_member_id = "string_member_id";
    String string_score = "string_score";
    String string_scroll_grade = "string_scroll_grade";
    String string_type = "string_type";

    /**
     * Lowercase domain_ prefix here and in several later keys, unlike the Domain_ group below;
     * since matching is case-sensitive, the prefix must be copied exactly.
     */
    String domain_sku ="domain_sku";

    //用户
    String Domain_user = "Domain_user";
    //认证
    String Domain_auth = "Domain_auth";
    //订单
    String Domain_order = "Domain_order";
    //扫描
    String Domain_scan = "Domain_scan";
    String Domain_card = "Domain_card";
    //省份
    String Domain_location_province = "Domain_location_province";
    //市
    String Domain_location_city = "Domain_location_city";
    String Domain_home_market = "Domain_home_market";
    //二维码处理结果
    String Domain_qr_handle_result = "Domain_qr_handle_result";
    //游戏界面
    String Domain_game = "Domain_game";
    String boolean_rejectForever = "boolean_rejectForever";
    /**
     * A different key from string_type above, so a value stored under one is not found by the
     * other.
     */
    String int_type = "int_type";
    String boolean_flag = "boolean_flag";
    //退出用户
    String boolean_logoff_result = "boolean_logoff_result";
    //退出的未处理的订单
    String domain_LogOffUnhandled = "domain_LogOffUnhandled";
    String boolean_is_have_city_partner = "boolean_is_have_city_partner";
    String int_state = "int_state";
    //支付宝账号
    String string_alipay_account = "string_alipay_account";
    String int_open_camera_type = "int_open_camera_type";

    String domain_account = "domain_account";
    String boolean_select_address = "boolean_select_address";
    String int_partner_flag = "int_partner_flag";

    /**
     * Capital D like the Domain_ group, while the two keys after it use lowercase domain_.
     */
    String Domain_tradeOrder = "Domain_tradeOrder";
    //二手市场
    String domain_market_buysell = "domain_market_buysell";
    //商品
    String domain_market_product = "domain_market_product";
    /**
     * The value is list_cards, not the field name, and it differs from selected_cards below, so
     * the two hold separate entries.
     */
    String json_cards_info = "list_cards";
    String string_id = "string_id";
    /**
     * The value has an extra _flow suffix beyond the field name.
     */
    String string_money = "string_money_flow";
    String string_integral = "string_integral";
    String string_title = "string_title";

    String domain_AllinpayBankInfo = "domain_AllinpayBankInfo";
    String int_jump_index = "int_jump_index";

    /**
     * The value spells appUser with a lowercase a, unlike the field name.
     */
    String domain_AppUser = "domain_appUser";
    String string_phone_number = "string_phone_number";
    String string_phone_code = "string_phone_code";


    String boolean_auth_success = "boolean_auth_success";
    String string_pay_money = "string_pay_money";
    String string_pay_type = "string_pay_type";
    String string_pay_integral = "string_pay_integral";
    //重启商家首页
    String int_restart_shop_flag = "int_restart_shop_flag";
    String selected_cards = "selected_cards";
    String string_card_type = "string_card_type";


    String string_url = "string_url";
    String string_web_content = "string_web_content";

    String string_str = "string_str";
    String list_CityShopProductCategory = "list_CityShopProductCategory";
    String string_stamp = "string_stamp";
    String string_date = "string_date";

    /**
     * No type prefix, unlike most of its neighbours.
     */
    String order_detailBean="order_detailBean";
    String domain_UnionCategory = "domain_UnionCategory";
    String int_apply_partner_flag = "int_apply_partner_flag";
    String string_product_id = "string_product_id";

    String string_product_num = "string_product_num";
    String string_order_id = "string_order_id";
    String list_param_type = "list_param_type";

    String domain_UnionOrderDetail = "domain_UnionOrderDetail";
    String int_number = "int_number";
    String int_index = "int_index";
    String string_sku_id= "string_sku_id";

    String domain_city_shop_release = "domain_city_shop_release";
    String string_need_score = "string_need_score";
    String string_logoff_refuse_result = "string_logoff_refuse_result";
    String boolean_city_partner = "boolean_city_partner";
    String int_pic_number = "int_pic_number";

    String domain_userPartnerIdentity = "domain_userPartnerIdentity";

    String string_sku_value = "string_sku_value";
    String string_trade_password = "string_trade_password";

    String domain_CbShopstatusBean = "domain_CbShopstatusBean";
    /**
     * The only key with a long_ prefix.
     */
    String long_countdown_time = "long_countdown_time";

    String domain_PayResultBean = "domain_PayResultBean";
    String boolean_invite = "boolean_invite";

    String string_code_province = "string_code_province";
    String string_code_city = "string_code_city";

    String int_showLinkArea = "int_showLinkArea";
    String boolean_ali_auth_face = "boolean_ali_auth_face";

    String int_overtime = "int_overtime";
    /**
     * The value starts with string_ although the field name starts with boolean_, so readers must
     * use this constant rather than the field name as a literal.
     */
    String boolean_butie = "string_butie";

    String string_guide_name = "string_guide_name";
    String string_shop_id = "string_shop_id";
    String string_message_id = "string_message_id";

    String string_shop_type = "string_shop_type";
    //现金支付
    String boolean_cash_pay = "boolean_cash_pay";
    String boolean_apply_partner = "boolean_apply_partner";
}
