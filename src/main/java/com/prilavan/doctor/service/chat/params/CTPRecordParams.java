/*
 * Pairs a wechatBindId string with an int lastChatId in a mutable holder; the only constructor
 * sets both, and both stay public for later change.
 */
package com.prilavan.doctor.service.chat.params;

public class CTPRecordParams {
	public String wechatBindId;
	public int lastChatId;
	
	public CTPRecordParams(String wechatBindId, int lastChatId) {
		super();
		this.wechatBindId = wechatBindId;
		this.lastChatId = lastChatId;
	}
	public int getLastChatId() {
		return lastChatId;
	}
	public String getWechatBindId() {
		return wechatBindId;
	}
	public void setLastChatId(int lastChatId) {
		this.lastChatId = lastChatId;
	}
	public void setWechatBindId(String wechatBindId) {
		this.wechatBindId = wechatBindId;
	}
}
