/*
 * Holds either paging and platform values or a single notice id; each constructor fills only its
 * own fields and leaves the rest at 0.
 */
package com.prilavan.doctor.service.common.params;

public class NoticeParams {
	public int platform;
	public int currentPage;
	public int pageSize;
	public int noticeId;
	
	public NoticeParams(int platform, int currentPage, int pageSize) {
		super();
		this.platform = platform;
		this.currentPage = currentPage;
		this.pageSize = pageSize;
	}
	
	public int getCurrentPage() {
		return currentPage;
	}
	public int getNoticeId() {
		return noticeId;
	}
	public int getPageSize() {
		return pageSize;
	}
	public int getPlatform() {
		return platform;
	}
	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}
	public void setNoticeId(int noticeId) {
		this.noticeId = noticeId;
	}
	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
	public void setPlatform(int platform) {
		this.platform = platform;
	}

	/**
	 * A noticeId of 0 cannot be told apart from the default that the three-argument constructor
	 * leaves in place.
	 */
	public NoticeParams(int noticeId) {
		this.noticeId = noticeId;
	}
	
	
	
}
