/*
 * Root type for chat row holders and their factory. Every holder keeps its item view as rootView
 * and implements bind with the viewer's role, the message and its position.
 * ViewHolderFactory.create maps a view type to a holder: -99 gets the empty layout, while 0, 1, 2,
 * 3 and 8 share the common message layout and become system text, image, text, report and doctor
 * card holders. Only the message holders are given the adapter, which BaseMessageViewHolder reads
 * to get the previous item.
 */
package app.chat.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilavan.doctor.R;
import com.prilavan.doctor.entity.chat.MessageInfo;

import app.adapter.MessageListAdapter;

public abstract class MessageViewHolder extends RecyclerView.ViewHolder {

    public MessageListAdapter adapter;
    public View rootView;


    public MessageViewHolder(View itemView) {
        super(itemView);
        rootView = itemView;
    }


    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        // The passed adapter must be a MessageListAdapter; any other adapter throws
        // ClassCastException here.
        this.adapter = (MessageListAdapter) adapter;
    }


    /**
     * position is the adapter position; BaseMessageViewHolder uses position - 1 to look up the
     * previous message.
     */
    public abstract void bind(String role,MessageInfo info, int position);




    public static class ViewHolderFactory {

        /**
         * viewType代表那种消息
         */
        public static RecyclerView.ViewHolder create(ViewGroup parent, RecyclerView.Adapter<?> adapter, int viewType) {
            MessageViewHolder holder = null;//自定义viewholder
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // The empty type returns before setAdapter, so its adapter field stays null.
            if (viewType == EmptyViewHolder.ITEM_TYPE) {
                View rootView = inflater.inflate(R.layout.view_holder_empty, parent, false);
                return new EmptyViewHolder(rootView);
            }

            View rootView = inflater.inflate(R.layout.view_holder_message, parent, false);

                // Any view type outside these cases leaves holder null, and create returns null.
                switch (viewType){
                    case 0:
                        holder = new SystemTextViewHolder(rootView);
                        break;

                    //图片消息
                    case 1:
                        holder = new ImageViewHolder(rootView);
                        break;

                    //文本消息
                    case 2:
                        holder = new TextViewHolder(rootView);
                        break;
                    case 3: //报告
                        holder = new ReportViewHolder(rootView);
                        break;

                    case 8: //医生名片
                        holder = new DoctorCardViewHolder(rootView);
                        break;

                }



            if (holder != null) {
                // The adapter is needed by bind to compare a message's time with the previous
                // item.
                holder.setAdapter(adapter);
            }
            return holder;
        }
    }

}
