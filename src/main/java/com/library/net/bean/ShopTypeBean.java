/*
 * Shop category with an id, a name and a mutable isSelect flag.
 */
package com.library.net.bean;

public class ShopTypeBean {
    public int typeId;
    public String typeName;
    public boolean isSelect;
}
