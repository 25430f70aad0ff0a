/*
 * Holds the user's profile and derives account state from it. The binding checks test whether
 * mobile or openid is non-empty, membership means type 2, and trial state comes from
 * show_flash_sale.
 */
package com.elnenix.dayou.drama.model;

import android.text.TextUtils;

public class UserInfo {

    private int id;
    private String uuid;
    private String mobile;
    private int type;
    private String nickname;
    private String openid;
    private String client_id;
    private String avatar;
    private String expired_date;
    /**
     * Starts at 1, so an instance whose value is never set reports isTrialed as false.
     */
    private int show_flash_sale = 1;

    /**
     * Both null and "" count as unbound, since TextUtils.isEmpty treats them alike.
     */
    public boolean isBindMobile() {
        return !TextUtils.isEmpty(getMobile());
    }

    public boolean isBindWechat() {
        return !TextUtils.isEmpty(getOpenid());
    }

    /**
     * Only type 2 counts; any other value, including the default 0, is treated as non-member.
     */
    public boolean isVip() {
        return getType() == 2;
    }

    /**
     * True only once show_flash_sale is set to exactly 0; any other value, including the default
     * 1, gives false.
     */
    public boolean isTrialed() {
        return getShow_flash_sale() == 0;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Null becomes "", while an empty nickname is returned as it is.
     */
    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getClient_id() {
        return client_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getExpired_date() {
        return expired_date;
    }

    public void setExpired_date(String expired_date) {
        this.expired_date = expired_date;
    }

    public int getShow_flash_sale() {
        return show_flash_sale;
    }

    public void setShow_flash_sale(int show_flash_sale) {
        this.show_flash_sale = show_flash_sale;
    }
}
