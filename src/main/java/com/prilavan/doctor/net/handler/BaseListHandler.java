/*
 * Gson fills the public fields by name from the list reply.
 */
package com.prilavan.doctor.net.handler;

import java.util.List;

/**
 * The server's reply to a list request: a business code (200 ok), a message, one page of items
 * and the total count of matching items, which the screens show in their titles.
 */
public class BaseListHandler<E> {
    public int code;
    public String msg;
    public List<E> dataList;
    /**
     * The total arrives as text, not as a number, and stays null when the reply has no such key.
     */
    public String count;

    public int getCode() {
        return code;
    }

    public String getCount() {
        return count;
    }

    public List<E> getDataList() {
        return dataList;
    }

    public String getMsg() {
        return msg;
    }
}
