/*
 * Plain holder for one article row; the four strings are public, null until filled, and read
 * through getters by the row binding.
 */
package com.prilavan.doctor.entity.common;

/**
 * 文章: the id opens the article page, cover is the picture's URL.
 */
public class NewsListBean {
    public String id;
    public String title;
    public String cover;
    public String releaseTime;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getReleaseTime() {
        return releaseTime;
    }
}
