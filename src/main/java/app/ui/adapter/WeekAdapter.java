/*
 * Shows seven fixed weekday labels, Monday to Sunday, as a header row. The first and last cells
 * get their own background drawables and the cells between them get a flat colour.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prilavan.doctor.R;

public class WeekAdapter extends RecyclerView.Adapter<WeekAdapter.WeekViewHolder> {

    private Context context;
    /**
     * The array length fixes both the item count and which position counts as last (index 6).
     */
    private String[] dayNames = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    public WeekAdapter(Context context) {
        this.context = context;
    }

    @Override
    public WeekViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WeekViewHolder(LayoutInflater.from(context).inflate(R.layout.item_title_day, parent, false));
    }

    @Override
    public void onBindViewHolder(WeekViewHolder holder, int position) {
        // `position` maps straight onto `dayNames`, valid from 0 to 6.
        holder.dayText.setText(dayNames[position]);

        if (position == 0){
            holder.itemView.setBackgroundResource(R.drawable.bg_first_day);
        } else if (position == dayNames.length - 1){
            holder.itemView.setBackgroundResource(R.drawable.bg_last_day);
        } else {
            // Middle cells (positions 1 to 5) get a solid colour instead of a drawable.
            holder.itemView.setBackgroundColor(Color.parseColor("#70ABF4"));
        }
    }

    @Override
    public int getItemCount() {
        return dayNames.length;
    }


    public class WeekViewHolder extends RecyclerView.ViewHolder{

        private TextView dayText;

        public WeekViewHolder(View itemView) {
            super(itemView);
            // Looks up the label view once per holder, so each bind only sets its text.
            dayText = itemView.findViewById(R.id.day_text);
        }
    }
}
