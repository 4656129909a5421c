/*
 * Holds a consultant id, a doctor id and a last chat id as one mutable object; the only
 * constructor sets all three, and each field can later be read or replaced directly or through its
 * getter and setter.
 */
package com.prilavan.doctor.service.chat.params;

public class CTDRecordParams {
	public String consultantId;
	public String doctorId;
	public int lastChatId;
	
	public CTDRecordParams(String consultantId, String doctorId, int lastChatId) {
		super();
		this.consultantId = consultantId;
		this.doctorId = doctorId;
		this.lastChatId = lastChatId;
	}
	public String getConsultantId() {
		return consultantId;
	}
	public String getDoctorId() {
		return doctorId;
	}
	public int getLastChatId() {
		return lastChatId;
	}
	public void setConsultantId(String consultantId) {
		this.consultantId = consultantId;
	}
	public void setDoctorId(String doctorId) {
		this.doctorId = doctorId;
	}
	public void setLastChatId(int lastChatId) {
		this.lastChatId = lastChatId;
	}
}
