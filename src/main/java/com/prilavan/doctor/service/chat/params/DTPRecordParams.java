/*
 * Groups an order id, a webchatUserRecordId and a last chat id into one mutable object with plain
 * getters and setters.
 */
package com.prilavan.doctor.service.chat.params;

public class DTPRecordParams {
	public String orderId;
    public String webchatUserRecordId;
    public int lastChatId;
	
	/**
	 * This is the only constructor, so every instance starts with all three values supplied; null
	 * strings are stored as given.
	 */
	public DTPRecordParams(String orderId, String webchatUserRecordId, int lastChatId) {
		super();
		this.orderId = orderId;
		this.webchatUserRecordId = webchatUserRecordId;
		this.lastChatId = lastChatId;
	}
	public int getLastChatId() {
		return lastChatId;
	}
	public String getOrderId() {
		return orderId;
	}
	public String getWebchatUserRecordId() {
		return webchatUserRecordId;
	}
	public void setLastChatId(int lastChatId) {
		this.lastChatId = lastChatId;
	}
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	public void setWebchatUserRecordId(String webchatUserRecordId) {
		this.webchatUserRecordId = webchatUserRecordId;
	}
}
