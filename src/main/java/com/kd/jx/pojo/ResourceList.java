/*
 * Mutable bean with a plain getter and setter per field and no checks; every value, including size
 * and time, is kept as a raw string, so any parsing or formatting is left to the caller, and unset
 * fields read as null.
 */
package com.kd.jx.pojo;

/**
 * 资源列表
 */
public class ResourceList {
    private String id;//详情链接
    private String img;//图标
    private String nameAll;//名称
    private String size;//大小
    private String time;//时间

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getNameAll() {
        return nameAll;
    }

    public void setNameAll(String nameAll) {
        this.nameAll = nameAll;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
