/*
 * Gson-mapped page of shop products: a cursor, a has_more flag and a product list. Each product
 * has a name, two prices, sold-count text, sale tags, a nearest point of interest and an image url
 * list.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class LiveShopBean {

    @SerializedName("cursor")
    public int cursor;
    @SerializedName("has_more")
    public boolean has_more;
    /**
     * Declared as ArrayList, so Gson builds that type directly; it stays null when the key is
     * absent.
     */
    @SerializedName("product_list")
    public ArrayList<ProductBean> product_list;

    public static class ProductBean {

        @SerializedName("blurred_sold_count")
        public String blurred_sold_count;
        @SerializedName("id")
        public String id;
        @SerializedName("name")
        public String name;
        @SerializedName("nearest_poi")
        public PoiBean nearest_poi;
        /**
         * origin_price is read as an int and price as a float. A fractional origin_price in the
         * JSON fails to parse into the int.
         */
        @SerializedName("origin_price")
        public int origin_price;
        @SerializedName("price")
        public float price;
        @SerializedName("product_img")
        public ProductImgBean product_img;
        @SerializedName("sale_tags")
        public List<String> sale_tags;

    }

    /**
     * distance is a double and stays 0.0 when the key is missing.
     */
    public static class PoiBean {

        @SerializedName("distance")
        public double distance;
        @SerializedName("name")
        public String name;

    }

    public static class ProductImgBean {
        @SerializedName("url_list")
        public ArrayList<String> url_list;
    }
}
