/*
 * Groups two string values with one ad entry type nested inside TaskIdsBack.
 */
package com.library.net.bean;

public class PicParamsBean {
    public String COUNT_DOWN;
    public String SKIPPED;
    public TaskIdsBack.AdTypeConfigListDTO.adTypeSubAdListConfigDTO ad;
}
