/*
 * Holds one ad slot setting: a string slot id paired with an integer slot type, read and written
 * through plain accessors.
 */
package com.elnenix.dayou.drama.model;

public class AdConfigInfo {
    private int ad_slot_type_v2;
    private String ad_slot_id;

    public int getAd_slot_type_v2() {
        return ad_slot_type_v2;
    }

    public void setAd_slot_type_v2(int ad_slot_type_v2) {
        this.ad_slot_type_v2 = ad_slot_type_v2;
    }

    public String getAd_slot_id() {
        return ad_slot_id;
    }

    public void setAd_slot_id(String ad_slot_id) {
        this.ad_slot_id = ad_slot_id;
    }
}
