/*
 * Describes one purchasable package with its price and the many display strings shown around it.
 * Most string getters turn null or empty values into "". A few (pay_text, the tag images and the
 * free_* fields) return the stored value unchanged, which may be null. getPriceByText derives a
 * numeric price string from price_text.
 */
package com.elnenix.dayou.drama.model;

import android.text.TextUtils;

public class PayPackageInfo {

    private int id;
    private String title;
    private String price;
    private String notice_title;
    private String notice_text;
    private String pay_text;
    private String tag_image;
    private String tag_image2;
    private String tag_text;
    private String free_logo;
    private String free_text2;
    private String free_text;
    private String notice_xz1;
    private String notice_xz2;
    private String prime_text;
    private String alert_text;
    private String price_text;
    private String button_text;
    private String desc_text;
    private int type;

    /**
     * Keeps only digits and '.' from price_text, in order, dropping currency signs and words, so
     * "¥19.9/month" becomes "19.9". Every digit in the text is kept, so "3 days 9.9" yields
     * "39.9", and an empty or null price_text yields "". Character.isDigit also accepts non-ASCII
     * digits.
     */
    public String getPriceByText() {
        String priceText = getPrice_text();

        StringBuilder priceStringBuilder = new StringBuilder();

        for (char c : priceText.toCharArray()) {
            if (Character.isDigit(c) || c == '.') {
                priceStringBuilder.append(c);
            }
        }

        return priceStringBuilder.toString();
    }

    public String getAlert_text() {
        return TextUtils.isEmpty(alert_text) ? "" : alert_text;
    }

    public void setAlert_text(String alert_text) {
        this.alert_text = alert_text;
    }

    public String getButton_text() {
        return TextUtils.isEmpty(button_text) ? "" : button_text;
    }

    public void setButton_text(String button_text) {
        this.button_text = button_text;
    }

    public String getDesc_text() {
        return TextUtils.isEmpty(desc_text) ? "" : desc_text;
    }

    public void setDesc_text(String desc_text) {
        this.desc_text = desc_text;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return TextUtils.isEmpty(title) ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return TextUtils.isEmpty(price) ? "" : price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getNotice_title() {
        return TextUtils.isEmpty(notice_title) ? "" : notice_title;
    }

    public void setNotice_title(String notice_title) {
        this.notice_title = notice_title;
    }

    public String getNotice_text() {
        return TextUtils.isEmpty(notice_text) ? "" : notice_text;
    }

    public void setNotice_text(String notice_text) {
        this.notice_text = notice_text;
    }

    /**
     * Returns the raw field, so unlike the neighbouring getters this can be null.
     */
    public String getPay_text() {
        return pay_text;
    }

    public void setPay_text(String pay_text) {
        this.pay_text = pay_text;
    }

    public String getNotice_xz1() {
        return TextUtils.isEmpty(notice_xz1) ? "" : notice_xz1;
    }

    public void setNotice_xz1(String notice_xz1) {
        this.notice_xz1 = notice_xz1;
    }

    public String getNotice_xz2() {
        return TextUtils.isEmpty(notice_xz2) ? "" : notice_xz2;
    }

    public void setNotice_xz2(String notice_xz2) {
        this.notice_xz2 = notice_xz2;
    }

    public String getPrime_text() {
        return TextUtils.isEmpty(prime_text) ? "" : prime_text;
    }

    public void setPrime_text(String prime_text) {
        this.prime_text = prime_text;
    }

    /**
     * Both tag image getters return the stored value unchanged, null included.
     */
    public String getTag_image() {
        return tag_image;
    }

    public void setTag_image(String tag_image) {
        this.tag_image = tag_image;
    }

    public String getTag_image2() {
        return tag_image2;
    }

    public void setTag_image2(String tag_image2) {
        this.tag_image2 = tag_image2;
    }

    public String getTag_text() {
        return TextUtils.isEmpty(tag_text) ? "" : tag_text;
    }

    public void setTag_text(String tag_text) {
        this.tag_text = tag_text;
    }

    /**
     * free_logo, free_text2 and free_text are also returned raw, without the "" fallback.
     */
    public String getFree_logo() {
        return free_logo;
    }

    public void setFree_logo(String free_logo) {
        this.free_logo = free_logo;
    }

    public String getFree_text2() {
        return free_text2;
    }

    public void setFree_text2(String free_text2) {
        this.free_text2 = free_text2;
    }

    public String getFree_text() {
        return free_text;
    }

    public void setFree_text(String free_text) {
        this.free_text = free_text;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Never returns null, which getPriceByText relies on before iterating over the characters.
     */
    public String getPrice_text() {
        return TextUtils.isEmpty(price_text) ? "" : price_text;
    }

    public void setPrice_text(String price_text) {
        this.price_text = price_text;
    }
}
