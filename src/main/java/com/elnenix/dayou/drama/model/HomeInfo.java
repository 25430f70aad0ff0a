/*
 * Home page data: top carousel banners plus recommended drama groups.
 */
package com.elnenix.dayou.drama.model;

import java.util.List;

public class HomeInfo {
    // 顶部轮播
    public List<HomeBannerInfo> top;
    // 推荐分组
    public List<HomeRecommendInfo> list;
}
