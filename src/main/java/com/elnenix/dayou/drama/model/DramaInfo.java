/*
 * Carries one drama's listing fields, or instead wraps a TTNativeExpressAd so a single list can
 * mix dramas and ads. The constructor chosen sets itemType: 4 for a drama and 2 for an ad entry.
 */
package com.elnenix.dayou.drama.model;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

public class DramaInfo {
    public String name;
    // 缩略图地址
    public String cover;
    // 剧集总数
    public int episode_num;

    public String description;

    // 视频唯一标识
    public String vid;

    public int history_episode_num;
    public int finish_status = 0;

    //完结集数
    public int finish_total;
    // 类型标签
    public String type_text;
    // 解锁集数
    public int unlock_num;
    // 消耗次数
    public int charge_num;

    public String video_prefix_url;

    public String host;

    public TTNativeExpressAd ad;
    // 2 表示广告，默认为 4
    public int itemType = 4;

    public DramaInfo() {
        itemType = 4;
    }

    /**
     * Only this constructor sets ad; every drama field stays at its default (null or 0) for such
     * entries.
     */
    public DramaInfo(TTNativeExpressAd ad) {
        itemType = 2;
        this.ad = ad;
    }

}
