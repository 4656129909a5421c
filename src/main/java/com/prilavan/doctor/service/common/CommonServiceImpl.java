/*
 * Wraps each CommonService endpoint in a static helper that gets the service from
 * RetrofitClientFactory, applies RetrofitUtil.applySchedulers through compose and subscribes the
 * caller's observer. The helpers return nothing, so results, errors and the Disposable for
 * cancelling reach the caller only through that observer. Endpoints that emit a BaseHandler take a
 * SimpleObserver, and those that emit a BaseListHandler take a ListObserver.
 */
package com.prilavan.doctor.service.common;

import com.prilavan.doctor.entity.common.HelpListBean;
import com.prilavan.doctor.entity.common.NewsClassifyBean;
import com.prilavan.doctor.entity.common.NewsListBean;
import com.prilavan.doctor.entity.common.NoticeListBean;
import com.prilavan.doctor.entity.common.OnlineMessageBean;
import com.prilavan.doctor.entity.common.TransferMessageBean;
import com.prilavan.doctor.net.RetrofitUtil;
import com.prilavan.doctor.net.observer.ListObserver;
import com.prilavan.doctor.net.observer.SimpleObserver;
import com.prilavan.doctor.service.RetrofitClientFactory;
import com.prilavan.doctor.service.common.params.MessageDetailParams;
import com.prilavan.doctor.service.common.params.MessageParams;
import com.prilavan.doctor.service.common.params.NewsClassifyParams;
import com.prilavan.doctor.service.common.params.NewsListParams;

public class CommonServiceImpl {

	public static void getMessageCount(MessageParams param, SimpleObserver<NoticeListBean> observer) {
		// Building the Observable does not send anything; Retrofit's RxJava adapter makes the call
		// at subscribe, so compose must come before subscribe for the transformer to wrap the
		// call.
		RetrofitClientFactory.getCommonService().getMessageCount(param)
				.compose(RetrofitUtil.applySchedulers())
				.subscribe(observer);

	}

	/**
	 * 查询转诊详情
	 */
	public static void queryReferralDetail(int referralId, ListObserver<TransferMessageBean> observer) {
		// referralId is passed on unchanged and sent as the referralId query parameter.
		RetrofitClientFactory.getCommonService().queryReferralDetail(referralId)
				.compose(RetrofitUtil.applySchedulers())
				.subscribe(observer);
	}

	public static void queryMessageList(MessageParams param,
	                                    ListObserver<OnlineMessageBean> observer) {
		RetrofitClientFactory.getCommonService().queryMessageList(param)
				.compose(RetrofitUtil.applySchedulers())
				.subscribe(observer);
	}

	public static void queryMessageDetail(MessageDetailParams param,
	                                      ListObserver<OnlineMessageBean> observer) {
		RetrofitClientFactory.getCommonService().queryMessageDetail(param)
				.compose(RetrofitUtil.applySchedulers())
				.subscribe(observer);
	}

	/**
	 * SimpleObserver is used raw here, matching the raw BaseHandler that updateMessageStatus
	 * emits.
	 */
	public static void updateMessageStatus(int id, SimpleObserver observer) {
		RetrofitClientFactory.getCommonService().updateMessageStatus(id)
				.compose(RetrofitUtil.applySchedulers())
				.subscribe(observer);
	}

	public static void queryHelpList(NewsClassifyParams params, ListObserver<HelpListBean> observer) {
		RetrofitClientFactory.getCommonService().queryHelpList(params)
				.compose(RetrofitUtil.applySchedulers())
				.subscribe(observer);
	}

	/**
	 * The helper's name differs from the interface method it calls, which is queryClassify.
	 */
	public static void queryNewClassify(NewsClassifyParams params, ListObserver<NewsClassifyBean> observer) {
		RetrofitClientFactory.getCommonService().queryClassify(params)
				.compose(RetrofitUtil.applySchedulers())
				.subscribe(observer);
	}

	public static void queryNewsList(NewsListParams params, ListObserver<NewsListBean> observer) {
		RetrofitClientFactory.getCommonService().queryNewsList(params)
				.compose(RetrofitUtil.applySchedulers())
				.subscribe(observer);
	}

}
