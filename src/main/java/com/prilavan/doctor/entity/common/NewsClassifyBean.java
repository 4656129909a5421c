/*
 * Holds only a category id, 0 unless filled.
 */
package com.prilavan.doctor.entity.common;

/**
 * 文章分类; the home page shows the articles of the first one.
 */
public class NewsClassifyBean {
    public int id;

    public int getId() {
        return id;
    }
}
