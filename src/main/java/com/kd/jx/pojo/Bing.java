/*
 * Mutable bean with a plain getter and setter per field and no logic or checks; each field stays
 * null until its setter is called.
 */
package com.kd.jx.pojo;

/**
 * 必应每日一图
 */
public class Bing {
    private String title;//标题
    private String headline;//副标题
    private String wallpaper;//图片链接

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHeadline() {
        return headline;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public String getWallpaper() {
        return wallpaper;
    }

    public void setWallpaper(String wallpaper) {
        this.wallpaper = wallpaper;
    }
}
