/*
 * Category entry whose is_recommend flag becomes a boolean through isRecommend.
 */
package com.elnenix.dayou.drama.model;

public class CategoryInfo {
    public String name;
    // 1 表示推荐分类
    public int is_recommend;

    public boolean isRecommend() {
        return is_recommend == 1;
    }
}
