/*
 * Carries a relateId and an id as the message/detail POST body; the constructor takes relateId
 * first, so swapped arguments send the wrong values.
 */
package com.prilavan.doctor.service.common.params;

public class MessageDetailParams {
    public int relateId;
    public int id;

    public MessageDetailParams(int relateId, int id) {
        this.relateId = relateId;
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public int getRelateId() {
        return relateId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRelateId(int relateId) {
        this.relateId = relateId;
    }
}
