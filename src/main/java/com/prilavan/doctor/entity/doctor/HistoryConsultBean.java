/*
 * Pairs a time string with a list of HistoryChildBean records. Serializing it succeeds only when
 * the assigned list implementation is itself serializable. The setter stores the list reference as
 * given, null included.
 */
package com.prilavan.doctor.entity.doctor;

import java.io.Serializable;
import java.util.List;

public class HistoryConsultBean implements Serializable {

    public static final long serialVersionUID = 4301199887992948326L;

    public List<HistoryChildBean> orderList;
    public String time;

    public List<HistoryChildBean> getOrderList() {
        return orderList;
    }

    public String getTime() {
        return time;
    }

    public void setOrderList(List<HistoryChildBean> orderList) {
        this.orderList = orderList;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
