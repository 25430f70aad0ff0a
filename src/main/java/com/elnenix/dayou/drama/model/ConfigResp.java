/*
 * Holds app-wide settings returned as one response: numeric switches and limits, customer contact
 * details, a list of labelled deal links and two banners. The four URL accessors scan deal_list
 * for a fixed label and return that entry's value. The ad predicates turn ad_show, launch_limit
 * and close_limit into yes/no answers for a given episode number. Nested classes model the contact
 * block, each label/value pair and each banner.
 */
package com.elnenix.dayou.drama.model;

import java.util.List;

public class ConfigResp {
    private int unlock_num;
    private int launch_limit;
    private int close_limit;
    private int pay_type;
    private int mobile_forced;
    private int wechat_forced;
    private int ad_show;
    private int force;
    private int activate_dialog_seconds;
    private CustomerInfo custom;
    private List<ConfigInfo> deal_list;
    private int wechat_show;
    private int search_show;
    private BannerInfo top_banner;
    private BannerInfo package_banner;


    /**
     * Walks deal_list in order and returns the value of the first entry labelled "payment_deal". A
     * null list or no match gives "", so callers can test for an empty string instead of null.
     * Labels must match exactly, case included.
     */
    public String getPaymentUrl() {
        if (getDeal_list() != null) {
            for (int i = 0; i < getDeal_list().size(); i++) {
                ConfigInfo configInfo = getDeal_list().get(i);

                if (configInfo.getLabel().equals("payment_deal")) {
                    return configInfo.getValue();
                }
            }
        }

        return "";
    }

    /**
     * Same scan as getPaymentUrl but for the "auto_deal" label; when the label appears twice, the
     * earliest entry wins.
     */
    public String getAutoPayUrl() {
        if (getDeal_list() != null) {
            for (int i = 0; i < getDeal_list().size(); i++) {
                ConfigInfo configInfo = getDeal_list().get(i);

                if (configInfo.getLabel().equals("auto_deal")) {
                    return configInfo.getValue();
                }
            }
        }

        return "";
    }

    /**
     * Same first-match scan for "privacy_deal", returning "" when deal_list is null or has no such
     * entry.
     */
    public String getPrivacyUrl() {
        if (getDeal_list() != null) {
            for (int i = 0; i < getDeal_list().size(); i++) {
                ConfigInfo configInfo = getDeal_list().get(i);

                if (configInfo.getLabel().equals("privacy_deal")) {
                    return configInfo.getValue();
                }
            }
        }

        return "";
    }

    /**
     * Same first-match scan for "service_deal"; the matched value is returned as stored, so it is
     * null if the entry's value was never set.
     */
    public String getAgreementUrl() {
        if (getDeal_list() != null) {
            for (int i = 0; i < getDeal_list().size(); i++) {
                ConfigInfo configInfo = getDeal_list().get(i);

                if (configInfo.getLabel().equals("service_deal")) {
                    return configInfo.getValue();
                }
            }
        }

        return "";
    }

    public int getForce() {
        return force;
    }

    public void setForce(int force) {
        this.force = force;
    }

    /**
     * Only an ad_show of exactly 1 counts as on; 0, 2 or any other value reads as off.
     */
    public boolean isShowRewardAD() {
        return ad_show == 1;
    }

    /**
     * A close_limit of 0 turns this off for every episode. Otherwise the episode must be strictly
     * past the limit: with close_limit 5, episode 5 gives false and episode 6 gives true.
     */
    public boolean isShowOtherAD(int episodeNumber) {
        return getClose_limit() != 0 && episodeNumber > getClose_limit();
    }

    /**
     * Same rule as isShowOtherAD but driven by launch_limit: with launch_limit 3, episodes 1 to 3
     * give false and 4 onward give true, while 0 disables it.
     */
    public boolean isShowSplashAD(int episodeNumber) {
        return getLaunch_limit() != 0 && episodeNumber > getLaunch_limit();
    }

    public int getUnlock_num() {
        return unlock_num;
    }

    public void setUnlock_num(int unlock_num) {
        this.unlock_num = unlock_num;
    }

    public BannerInfo getTop_banner() {
        return top_banner;
    }

    public void setTop_banner(BannerInfo top_banner) {
        this.top_banner = top_banner;
    }

    public BannerInfo getPackage_banner() {
        return package_banner;
    }

    public void setPackage_banner(BannerInfo package_banner) {
        this.package_banner = package_banner;
    }

    public int getClose_limit() {
        return close_limit;
    }

    public void setClose_limit(int close_limit) {
        this.close_limit = close_limit;
    }

    public int getLaunch_limit() {
        return launch_limit;
    }

    public void setLaunch_limit(int launch_limit) {
        this.launch_limit = launch_limit;
    }

    public int getPay_type() {
        return pay_type;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public int getMobile_forced() {
        return mobile_forced;
    }

    public void setMobile_forced(int mobile_forced) {
        this.mobile_forced = mobile_forced;
    }

    public int getAd_show() {
        return ad_show;
    }

    public void setAd_show(int ad_show) {
        this.ad_show = ad_show;
    }

    public int getActivate_dialog_seconds() {
        return activate_dialog_seconds;
    }

    public void setActivate_dialog_seconds(int activate_dialog_seconds) {
        this.activate_dialog_seconds = activate_dialog_seconds;
    }

    public CustomerInfo getCustom() {
        return custom;
    }

    public void setCustom(CustomerInfo custom) {
        this.custom = custom;
    }

    public List<ConfigInfo> getDeal_list() {
        return deal_list;
    }

    public void setDeal_list(List<ConfigInfo> deal_list) {
        this.deal_list = deal_list;
    }

    public int getWechat_show() {
        return wechat_show;
    }

    public void setWechat_show(int wechat_show) {
        this.wechat_show = wechat_show;
    }

    public int getSearch_show() {
        return search_show;
    }

    public void setSearch_show(int search_show) {
        this.search_show = search_show;
    }

    public int getWechat_forced() {
        return wechat_forced;
    }

    public void setWechat_forced(int wechat_forced) {
        this.wechat_forced = wechat_forced;
    }

    /**
     * Contact block stored as raw strings; unlike BannerInfo, its getters return null for absent
     * fields rather than "".
     */
    public static class CustomerInfo {
        private String qrcode;
        private String wechat_code;
        private String wechat_guest_android;
        private String wechat_guest_id;
        private String mobile;
        private String email;

        public String getQrcode() {
            return qrcode;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }

        public String getWechat_code() {
            return wechat_code;
        }

        public void setWechat_code(String wechat_code) {
            this.wechat_code = wechat_code;
        }

        public String getWechat_guest_android() {
            return wechat_guest_android;
        }

        public void setWechat_guest_android(String wechat_guest_android) {
            this.wechat_guest_android = wechat_guest_android;
        }

        public String getWechat_guest_id() {
            return wechat_guest_id;
        }

        public void setWechat_guest_id(String wechat_guest_id) {
            this.wechat_guest_id = wechat_guest_id;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }
    }

    /**
     * One label/value pair of deal_list; the label is the key the URL accessors search on.
     */
    public static class ConfigInfo {
        private String label;
        private String value;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Banner settings whose string getters replace null with "", so views can bind them without
     * null checks.
     */
    public static class BannerInfo {
        private int count_switch;
        private String cover;
        private String title;
        private int seconds;
        /**
         * Default used when the response omits position; if null is set later, getPosition returns
         * "" rather than this default.
         */
        private String position = "右下";

        public int getCount_switch() {
            return count_switch;
        }

        public void setCount_switch(int count_switch) {
            this.count_switch = count_switch;
        }

        public String getCover() {
            return cover == null ? "" : cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getSeconds() {
            return seconds;
        }

        public void setSeconds(int seconds) {
            this.seconds = seconds;
        }

        public String getPosition() {
            return position == null ? "" : position;
        }

        public void setPosition(String position) {
            this.position = position;
        }
    }
}
