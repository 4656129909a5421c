/*
 * Builds the online-consultation tab of the message list. The base list class receives the two
 * numbers and holds the messages and isDoctor state. This class only builds the row adapter and
 * sends a tapped row to the detail screen.
 */
package app.home.ui;

import com.prilavan.doctor.module.doctor.ui.OnlineDetailActivity;

import app.ui.adapter2.OnlineMessageStatusAdapter;

/**
 * 在线咨询 tab of the message screen: the notices of online consultation orders (msgType 1). A row
 * opens the order's notices; coming back reloads, since opening them marks them read
 * (OnlineDetailActivity posts 1 when it closes).
 */
public class OnlineMessageFragment extends MessageListFragment<OnlineMessageStatusAdapter> {

    public OnlineMessageFragment() {
        super(1, 1);
    }

    public static OnlineMessageFragment newInstance() {
        return new OnlineMessageFragment();
    }

    @Override
    public OnlineMessageStatusAdapter createAdapter() {
        OnlineMessageStatusAdapter adapter = new OnlineMessageStatusAdapter(messages, isDoctor);
        // The position indexes messages directly, so the adapter must be built over this same
        // list.
        adapter.setOnItemClickListener(position -> OnlineDetailActivity.start(getActivity(), messages.get(position)));
        return adapter;
    }
}
