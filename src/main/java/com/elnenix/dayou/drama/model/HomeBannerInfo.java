/*
 * Banner entry with public fields; isAD is true only when type is exactly "ad".
 */
package com.elnenix.dayou.drama.model;

public class HomeBannerInfo {
    public String title;
    public String description;
    public String vid;
    public String type;
    public String cover;
    public long id;

    public boolean isAD() {
        return type.equals("ad");
    }
}
