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

    public void setCode(int code) {
        this.code = code;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setDataList(List<E> dataList) {
        this.dataList = dataList;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
