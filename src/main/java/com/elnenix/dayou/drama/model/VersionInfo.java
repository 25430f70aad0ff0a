package com.elnenix.dayou.drama.model;

/**
 * The latest app version: code is compared with the installed versionCode; url is the APK.
 */
public class VersionInfo {
    private int code;
    private String version;
    private String url;
    private long size;
    private String desc;
    private String notice;

    public int getCode() {
        return code;
    }

    public String getVersion() {
        return version;
    }

    public String getUrl() {
        return url;
    }

    public long getSize() {
        return size;
    }

    public String getDesc() {
        return desc;
    }

    public String getNotice() {
        return notice;
    }
}
