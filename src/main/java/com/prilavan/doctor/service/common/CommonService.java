/*
 * Declares the Retrofit HTTP endpoints used for messages, classifies, articles, help items and
 * referral details; each method maps to one relative path that Retrofit resolves against the
 * client's base URL. POST methods serialize their params object as the request body, while GET
 * methods put their int argument in the query string. Each response is wrapped in a BaseHandler or
 * a BaseListHandler, and CommonServiceImpl composes and subscribes to each Observable.
 */
package com.prilavan.doctor.service.common;

import com.prilavan.doctor.entity.common.HelpListBean;
import com.prilavan.doctor.entity.common.NewsClassifyBean;
import com.prilavan.doctor.entity.common.NewsListBean;
import com.prilavan.doctor.entity.common.NoticeListBean;
import com.prilavan.doctor.entity.common.OnlineMessageBean;
import com.prilavan.doctor.entity.common.TransferMessageBean;
import com.prilavan.doctor.net.handler.BaseHandler;
import com.prilavan.doctor.net.handler.BaseListHandler;
import com.prilavan.doctor.service.common.params.MessageDetailParams;
import com.prilavan.doctor.service.common.params.MessageParams;
import com.prilavan.doctor.service.common.params.NewsClassifyParams;
import com.prilavan.doctor.service.common.params.NewsListParams;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit endpoint definitions. Each returns an Observable that is driven by CommonServiceImpl with
 * applySchedulers and an observer.
 */
public interface CommonService {

	/**
	 * Read status is changed through a GET call whose id becomes the id query parameter, so id 42
	 * requests message/update/readStatus?id=42, and no payload type is declared for the reply.
	 */
	@GET("message/update/readStatus")
	Observable<BaseHandler> updateMessageStatus(@Query("id") int id);

	@POST("message/unRead/count")
	Observable<BaseHandler<NoticeListBean>> getMessageCount(@Body MessageParams params);

	@POST("message/list")
	Observable<BaseListHandler<OnlineMessageBean>> queryMessageList(@Body MessageParams params);

	@POST("message/detail")
	Observable<BaseListHandler<OnlineMessageBean>> queryMessageDetail(@Body MessageDetailParams params);

	/**
	 * queryClassify and queryHelpList take the same NewsClassifyParams type but post to different
	 * paths.
	 */
	@POST("classify/list")
	Observable<BaseListHandler<NewsClassifyBean>> queryClassify(@Body NewsClassifyParams params);

	@POST("article/list")
	Observable<BaseListHandler<NewsListBean>> queryNewsList(@Body NewsListParams params);

	@POST("help/list")
	Observable<BaseListHandler<HelpListBean>> queryHelpList(@Body NewsClassifyParams params);

	/**
	 * 查询转诊详情
	 *
	 * @param referralId 转诊id
	 *
	 */
	@GET("referral/detail/referralId")
	Observable<BaseListHandler<TransferMessageBean>> queryReferralDetail(@Query("referralId") int referralId);


}
