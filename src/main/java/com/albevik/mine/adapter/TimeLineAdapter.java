/*
 * Binds a list of logistics trace records to RecyclerView rows drawn as a vertical timeline, each
 * showing a formatted time and a description. The row at position 0 is highlighted. The last row
 * hides its connecting lines so the timeline ends at its point.
 */
package com.albevik.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.albevik.R;
import com.albevik.network.response.LogisticsCheckResponse;
import com.albevik.utils.OrderDateUtils;

import java.util.List;

public class TimeLineAdapter extends RecyclerView.Adapter<TimeLineAdapter.TimeLineViewHolder> {

    private Context context ;
    private List<LogisticsCheckResponse.LogisticsTrace > items;
    public TimeLineAdapter(Context context, List<LogisticsCheckResponse.LogisticsTrace > items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView binds nothing and items.get below is
        // not reached with a null list.
        return items == null ? 0 : items.size();
    }

    @Override
    public TimeLineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TimeLineViewHolder(LayoutInflater.from(context).inflate(R.layout.item_time_line,parent,false));
    }

    @Override
    public void onBindViewHolder(TimeLineViewHolder holder, int position) {
        // Each branch sets both visibility states explicitly because holders are recycled; a
        // holder last used for the final row would otherwise keep its hidden lines. With three
        // items, only position 2 hides them; with one item, position 0 is both highlighted and
        // without lines.
        if(position == getItemCount()-1){
            //设置连线是否显示
            holder.itemLine.setVisibility(View.INVISIBLE);
            holder.horizontalLine.setVisibility(View.INVISIBLE);
        } else {
            holder.itemLine.setVisibility(View.VISIBLE);
            holder.horizontalLine.setVisibility(View.VISIBLE);
        }
        // The first row gets the selected point image and blue text, with its divider hidden.
        // Every other row resets to the normal image, gray text and a visible divider.
        if(position == 0){
            //改变当前文字颜色
            holder.pointImage.setBackgroundResource(R.mipmap.logistics_select);
            holder.descText.setTextColor(context.getResources().getColor(R.color.font_blue_sky));
            holder.timeText.setTextColor(context.getResources().getColor(R.color.font_blue_sky));
            holder.dividerView.setVisibility(View.INVISIBLE);
        } else {
            holder.descText.setTextColor(context.getResources().getColor(R.color.gray));
            holder.timeText.setTextColor(context.getResources().getColor(R.color.gray));
            holder.pointImage.setBackgroundResource(R.mipmap.logistics_nomal);
            holder.dividerView.setVisibility(View.VISIBLE);
        }
        LogisticsCheckResponse.LogisticsTrace bean = items.get(position);
        // OrderDateUtils renders the time with the pattern year-month-day hour:minute:second
        // before it is shown.
        String mTime = OrderDateUtils.formatDate(bean.time, "yyyy-MM-dd HH:mm:ss");
        holder.timeText.setText(mTime);
        holder.descText.setText(bean.desc);
    }

    final class TimeLineViewHolder extends RecyclerView.ViewHolder {
        private TextView timeText;  //物流日期
        private TextView descText;  //物流内容
        private View dividerView;
        private ImageView pointImage;
        private View horizontalLine;
        private View itemLine;

        public TimeLineViewHolder(View itemView) {
            super(itemView);
            timeText = (TextView) itemView.findViewById(R.id.txt_date_time);
            descText = (TextView) itemView.findViewById(R.id.txt_date_content);
            dividerView = itemView.findViewById(R.id.v_line);
            pointImage = (ImageView)itemView.findViewById(R.id.iv_point);
            horizontalLine = itemView.findViewById(R.id.horizontal_lin);
            itemLine = itemView.findViewById(R.id.item_lin);
        }
    }

}
