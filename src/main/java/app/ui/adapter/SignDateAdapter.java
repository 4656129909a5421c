/*
 * Renders a list of SignDateModel days as text cells from item_title_day, colouring each by its
 * state and forwarding taps on signable days. The list starts empty and is only ever replaced
 * whole by setItems, which rebinds everything. Each bind sets the text, then the background, then
 * the click listener, so a recycled cell never keeps the previous day's look or behaviour.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prilavan.doctor.R;
import com.prilavan.doctor.entity.counselor.SignDateModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The calendar of a follow-up plan, one cell a day under the weekday header; a day that may still
 * be signed reports its position when tapped.
 */
public class SignDateAdapter extends RecyclerView.Adapter<SignDateAdapter.SignViewHolder> {

    /**
     * Used only to inflate the cells.
     */
    private Context context;
    /**
     * Starts empty so the grid can be laid out before setItems is called.
     */
    private List<SignDateModel> items = new ArrayList<>();
    private OnSignClickListener listener;

    public SignDateAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<SignDateModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setListener(OnSignClickListener listener) {
        this.listener = listener;
    }

    @Override
    public SignViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SignViewHolder(LayoutInflater.from(context).inflate(R.layout.item_title_day, parent, false));
    }

    @Override
    public void onBindViewHolder(SignViewHolder holder, int position) {
        SignDateModel item = items.get(position);
        // Blank cells before the first day have no date; a registered day shows its visit type.
        if (TextUtils.isEmpty(item.getContent())) {
            holder.dayText.setText(item.getCurrentDate());
        } else {
            holder.dayText.setText(item.getCurrentDate() + "\n" + item.getContent());
        }

        // The order of checks decides the colour: a cell with no date is transparent whatever else
        // it holds, a date with content takes the first colour even if isSign is true, a signable
        // day takes the second, and any other dated day the third; e.g. a day with empty content
        // and isSign true gets the second.
        if (item.getCurrentDate() == null) {
            holder.itemView.setBackgroundColor(Color.TRANSPARENT);
        } else if (!TextUtils.isEmpty(item.getContent())) {
            holder.itemView.setBackgroundColor(Color.parseColor("#00A7A9"));
        } else if (item.isSign()) {
            holder.itemView.setBackgroundColor(Color.parseColor("#70ABF4"));
        } else {
            holder.itemView.setBackgroundColor(Color.parseColor("#BBBBBB"));
        }

        holder.itemView.setOnClickListener(v -> {
            // Only days with isSign true are reported, and only if a listener is set at tap time;
            // the position is the one the cell was bound with.
            if (item.isSign() && listener != null)
                listener.onSignClick(position);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnSignClickListener {
        void onSignClick(int position);
    }

    /**
     * Not static, so each holder keeps a reference to its adapter; holders are made only in
     * onCreateViewHolder.
     */
    public class SignViewHolder extends RecyclerView.ViewHolder {

        private TextView dayText;

        public SignViewHolder(View itemView) {
            super(itemView);
            dayText = itemView.findViewById(R.id.day_text);
        }
    }
}
