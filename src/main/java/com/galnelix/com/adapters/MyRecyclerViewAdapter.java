/*
 * Lays out UserTabModel entries as tab tiles in a RecyclerView, each showing a text and a drawable
 * and sized from a TabInfoModel. A tap on a tile's container reaches the holder's onClick. onClick
 * looks up the tab at the holder's current adapter position and passes it to the ItemClickListener
 * set through setItemClickListener. The tabs list and tabInfo are held by reference, so changes
 * the caller makes to them show up on the next bind.
 */
package com.galnelix.com.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.com.beans.TabInfoModel;
import com.galnelix.com.beans.UserTabModel;
import com.galnelix.com.utils.FontChangeCrawler;

import java.util.ArrayList;

public class MyRecyclerViewAdapter extends RecyclerView.Adapter<MyRecyclerViewAdapter.ViewHolder> {

    public ArrayList<UserTabModel> tabs;
    public LayoutInflater inflater;
    public ItemClickListener itemClickListener;
    public FontChangeCrawler fontCrawler;
    public TabInfoModel tabInfo;

    // data is passed into the constructor
    public MyRecyclerViewAdapter(Context context, ArrayList<UserTabModel> data, TabInfoModel tabInfo) {
        fontCrawler = new FontChangeCrawler(context.getAssets());
        inflater = LayoutInflater.from(context);
        this.tabs = data;
        this.tabInfo = tabInfo;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(2131558533, parent, false);
        fontCrawler.applyFontToViews((ViewGroup) view);
        return new ViewHolder(view);
    }

    // binds the data to the view and textview in each row
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (tabs != null && tabs.size() > 0) {
            UserTabModel tab = tabs.get(position);
            holder.titleView.setText(tab.getText());
            holder.iconView.setImageResource(tab.getDrawableId());
            // The MATCH_PARENT and WRAP_CONTENT arguments are replaced on the next two lines, so
            // the tile's size comes only from tabInfo. The height is cast to int and drops any
            // fraction: 96.7 becomes 96.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.width = tabInfo.getTabWidth();
            params.height = (int) tabInfo.getTabHeight();
            holder.container.setLayoutParams(params);
        }
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return tabs.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView titleView;
        public ImageView iconView;
        public LinearLayout container;

        public ViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(2131363259);
            iconView = itemView.findViewById(2131362399);
            container = itemView.findViewById(2131361974);
            // The listener is set on the container rather than on the whole itemView, so only taps
            // inside the container are reported.
            container.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (itemClickListener != null) {
                // getAdapterPosition returns NO_POSITION (-1) while the item is being removed or a
                // layout is pending. The range check drops those taps and any position past the
                // end of the current list.
                int position = getAdapterPosition();
                if (position >= 0 && position < tabs.size())
                    itemClickListener.onItemClick(view, position, tabs.get(position));
            }
        }
    }

    // allows clicks events to be caught
    public void setItemClickListener(ItemClickListener itemClickListener) {
        // Passing null removes the listener, and onClick checks for null before calling it.
        this.itemClickListener = itemClickListener;
    }

    // implement this method to respond to click events
    public interface ItemClickListener {
        void onItemClick(View view, int position, UserTabModel tabModel);
    }
}
