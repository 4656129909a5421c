/*
 * Placeholder row for view type -99. It either fills a full-width, wrap-content row or collapses
 * to zero size and GONE, depending on visible. setVisible must be called before bind for the
 * change to apply.
 */
package app.chat.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.prilavan.doctor.entity.chat.MessageInfo;

public class EmptyViewHolder extends MessageViewHolder {

    /**
     * The factory checks this type before inflating the shared message layout, and gives it its
     * own layout.
     */
    public static final int ITEM_TYPE = -99;

    //是否可见
    public boolean visible;

    public EmptyViewHolder(View itemView) {
        super(itemView);
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    @Override
    public void bind(String role, MessageInfo info, int position) {
        // These layout params come from inflating with the RecyclerView parent, so they are
        // RecyclerView.LayoutParams.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) rootView.getLayoutParams();
        if (visible) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            rootView.setVisibility(View.VISIBLE);
        } else {
            layoutParams.width = 0;
            layoutParams.height = 0;
            rootView.setVisibility(View.GONE);

        }
        // Both zero size and GONE are set in the hidden case; setLayoutParams applies whichever
        // width and height were chosen.
        rootView.setLayoutParams(layoutParams);
    }
}
