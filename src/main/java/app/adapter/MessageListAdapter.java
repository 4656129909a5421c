/*
 * Feeds a chat RecyclerView in which adapter position 0 is a loading header and each later
 * position p shows messages.get(p - 1), so the item count is the message count plus one. List
 * changes go through onDataChanged, which clears the loading flag, sends the matching
 * notifications and, for reloads and appends, scrolls to the last item. The loading flag is read
 * when the header binds, and showLoading and hideLoading toggle it while refreshing only position
 * 0.
 */
package app.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.prilavan.doctor.entity.chat.MessageInfo;

import app.chat.holder.BaseMessageViewHolder;
import app.chat.holder.EmptyViewHolder;
import app.chat.holder.MessageViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MessageListAdapter extends RecyclerView.Adapter {

    public List<MessageInfo> messages = new ArrayList<>();

    public String doctorName;
    public RecyclerView recyclerView;
    public boolean loading = true;

    public MessageListAdapter(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setMessages(List<MessageInfo> messages) {
        // Keeps the caller's list itself, so later addMessage calls add to that same list; because
        // the reload scrolls, the adapter must already be attached.
        this.messages = messages;
        onDataChanged(0, getItemCount());
    }

    public void addMessage(MessageInfo messageInfo) {
        messages.add(messageInfo);
        onDataChanged(3, 1);
    }


    public void hideLoading() {
        loading = false;
        notifyItemChanged(0);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // scrollToBottom uses this reference, so it stays null until the adapter is attached.
        this.recyclerView = recyclerView;
    }

    // 0: full reload, 3: appended at the end, 1 and 2: inserted at the top
    public void onDataChanged(int type, int count) {
        loading = false;
        if (type == 0) {
            notifyDataSetChanged();
            scrollToBottom();
        } else if (type == 3) {
            // The appended message sits at index size - 1, which is adapter position size because
            // of the header; e.g. 4 messages plus one gives size 5 and an insert at 5 - 1 + 1 = 5.
            notifyItemRangeInserted(messages.size() - count + 1, count);
            scrollToBottom();
        } else if (type == 1 || type == 2) {
            // With no new items only the header is refreshed, which hides it now that loading is
            // false; otherwise the header is refreshed and the new items take positions 1 to
            // count.
            if (count == 0) {
                notifyItemChanged(0);
            } else {
                notifyItemChanged(0);
                notifyItemRangeInserted(1, count);
            }
        }
    }

    public void scrollToBottom() {
        recyclerView.smoothScrollToPosition(getItemCount() - 1);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MessageInfo messageInfo = getItem(position);
        MessageViewHolder messageViewHolder = (MessageViewHolder) holder;
        if (getItemViewType(position) == EmptyViewHolder.ITEM_TYPE) {
            // This cast relies on the factory creating an EmptyViewHolder for view type EmptyViewHolder.ITEM_TYPE.
            EmptyViewHolder emptyViewHolder = (EmptyViewHolder) messageViewHolder;
            emptyViewHolder.setVisible(loading);
        }
        messageViewHolder.bind(doctorName, messageInfo, position);
    }


    public MessageInfo getItem(int i) {
        // Returns null for the header, and for any position when messages is empty; bind receives
        // that null.
        if (i == 0 || messages.size() == 0) {
            return null;
        }
        return messages.get(i - 1);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return MessageViewHolder.ViewHolderFactory.create(viewGroup, this, i);
    }

    @Override
    public int getItemCount() {
        return messages.size() + 1;
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        if (holder instanceof BaseMessageViewHolder) {
            ((BaseMessageViewHolder) holder).contentLayout.setBackground(null);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // position 0 is the loading header
        if (position == 0) {
            return EmptyViewHolder.ITEM_TYPE;
        }
        // msgType is parsed as an int and used as the view type. EmptyViewHolder.ITEM_TYPE is reserved for the header.
        return Integer.valueOf(getItem(position).getMsgType());
    }

    public void showLoading() {
        if (loading) {
            return;
        }
        loading = true;
        notifyItemChanged(0);
    }

    public void markAllRead() {
        if (messages == null || messages.size() == 0) {
            return;
        }

        for (MessageInfo messageInfo : this.messages) {
            messageInfo.setReadStatus(1);
        }

        notifyDataSetChanged();
    }
}
