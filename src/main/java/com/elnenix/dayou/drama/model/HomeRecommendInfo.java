/*
 * One recommended home group, holding the list of its dramas.
 */
package com.elnenix.dayou.drama.model;

import java.util.List;

public class HomeRecommendInfo {
    public List<DramaInfo> video_list;
}
