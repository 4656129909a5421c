/*
 * Builds the referral tab of the message list on top of the base class, which holds messages and
 * isDoctor. The adapter built here handles a row tap in two steps, in order: it sends a
 * read-status request, then opens the referral detail screen.
 */
package app.home.ui;

import com.prilavan.doctor.entity.common.OnlineMessageBean;
import com.prilavan.doctor.module.doctor.ui.TransferDetailActivity;
import com.prilavan.doctor.net.handler.BaseHandler;
import com.prilavan.doctor.net.observer.SimpleObserver;
import com.prilavan.doctor.service.common.CommonServiceImpl;

import app.ui.adapter2.OnlineMessageAdapter2;

/**
 * 转诊通知 tab of the message screen: the referral notices (msgType 5). A row is marked read and
 * opens the referral's records; coming back reloads (TransferDetailActivity posts 2 when it
 * closes).
 */
public class TransferMessageFragment extends MessageListFragment<OnlineMessageAdapter2> {

    public TransferMessageFragment() {
        super(5, 2);
    }

    public static TransferMessageFragment newInstance() {
        return new TransferMessageFragment();
    }

    @Override
    public OnlineMessageAdapter2 createAdapter() {
        OnlineMessageAdapter2 adapter = new OnlineMessageAdapter2(messages, isDoctor);
        adapter.setOnItemClickListener(position -> {
            OnlineMessageBean message = messages.get(position);
            // The success callback is empty and the detail screen starts right after the request
            // is sent. So the tap never waits for the server, and a failed update still opens the
            // referral.
            CommonServiceImpl.updateMessageStatus(message.getId(), new SimpleObserver() {
                @Override
                public void onSucceed(BaseHandler handler) {
                }
            });
            TransferDetailActivity.start(getActivity(), message);
        });
        return adapter;
    }
}
