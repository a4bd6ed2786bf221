/*
 * Row data: a display title, a drawable resource id and the page address a tap opens, set only in
 * the constructor and read through getters.
 */
package com.mivomex.howtochecksimcarddetailsindia.ModelClass;

public class MainModel {
    String title;
    int img;
    String url;

    public MainModel(String title, int img, String url) {
        this.title = title;
        this.img = img;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public int getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }
}
