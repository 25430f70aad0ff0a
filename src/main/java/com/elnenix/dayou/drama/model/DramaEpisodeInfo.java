/*
 * Holds one episode's number and two flags, vip and unlocked, each read and written through plain
 * accessors; the class applies no rule linking the flags.
 */
package com.elnenix.dayou.drama.model;

public class DramaEpisodeInfo {
    private int episode_num;
    private boolean vip;
    private boolean unlocked;

    public int getEpisode_num() {
        return episode_num;
    }

    public void setEpisode_num(int episode_num) {
        this.episode_num = episode_num;
    }

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public boolean isUnlocked() {
        return unlocked;
    }

    public void setUnlocked(boolean unlocked) {
        this.unlocked = unlocked;
    }
}
