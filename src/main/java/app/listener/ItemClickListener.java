/*
 * Forwards a click to a callback together with a position fixed at construction, so each row's
 * handler reports which row and view were tapped.
 */
package app.listener;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final OnItemClickCallback listener;
    public final int position;

    public ItemClickListener(OnItemClickCallback listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        listener.onItemClick(position, v);
    }


    public interface OnItemClickCallback {
        void onItemClick(int position, View view);
    }

}
