/*
 * Shows a list of IOTProduct entries in a RecyclerView and picks one of four row kinds from each
 * entry's getType() value. getItemViewType gives that value to RecyclerView, which passes it to
 * onCreateViewHolder to inflate the matching layout and holder. The same value reaches
 * onBindViewHolder, which casts the holder back to that class and fills it from the entry's title
 * and string value. Kinds 0 and 2 share one layout and MyViewHolder and pick an icon from the
 * value. Kinds 1 and 3 parse the value as a float and animate a donut progress bar from 0 up to it
 * over one second.
 */
package com.galnelix.com.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torrelin.com.libraray.DonutProgress_Balance_Filter_Life;
import com.galnelix.com.utils.Constant;
import com.galnelix.com.utils.FontChangeCrawler;
import com.galnelix.com.utils.ProgressBarAnimation;
import com.razorpay.R;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class IOTProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Built once in the constructor and shared by every row that onCreateViewHolder inflates.
     */
    public FontChangeCrawler fontCrawler;
    public Context context;
    /**
     * Kept by reference, not copied, so changes the caller makes to this list show up on the next
     * count or bind.
     */
    public List<IOTProduct> items;

    public IOTProductAdapter(Context context, List<IOTProduct> items) {
        this.items = items;
        this.context = context;
        fontCrawler = new FontChangeCrawler(context.getAssets());
    }

    @Override
    public int getItemViewType(int position) {
        // The entry's type is passed back unchanged as the view type, and only 0 through 3 have a
        // case in onCreateViewHolder and onBindViewHolder.
        return items.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // view types: 0 on/off, 1 RO flow rate, 2 TDS level, 3 balance filter life
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        IOTProduct dashboard = items.get(position);
        // The switch uses the holder's own view type rather than the entry's, so each cast below
        // matches the holder class that onCreateViewHolder built for that type.
        switch (holder.getItemViewType()) {
            case 0:
                MyViewHolder view = (MyViewHolder) holder;
                view.titleView.setText(dashboard.getTitle());
                // The string comparison ignores case; only "0" selects the first icon and
                // subtitle, and any other value selects the second pair.
                if (dashboard.getValue().equalsIgnoreCase("0")) {
                    view.iconView.setImageResource(2131231153);
                    view.subtitleView.setText(context.getResources().getString(2131952257));
                } else {
                    view.iconView.setImageResource(2131231151);
                    view.subtitleView.setText(context.getResources().getString(2131952016));
                }
                break;
            case 1:
                MyViewHolderRoFlowRate viewWaterFlow = (MyViewHolderRoFlowRate) holder;
                viewWaterFlow.titleView.setText(dashboard.getTitle());
                // The bar's maximum is Constant.MAX_RO_FLOW_RATE, so the parsed value is drawn as
                // a share of that limit.
                viewWaterFlow.progressBar.setMax(Constant.MAX_RO_FLOW_RATE);
                // Float.parseFloat throws NumberFormatException for a value that is not numeric; a
                // value of "12.5" animates the bar from 0 to 12.5.
                ProgressBarAnimation animation = new ProgressBarAnimation(viewWaterFlow.progressBar, 0, Float.parseFloat(dashboard.getValue()));
                // Every bind starts a new 1000 ms animation, so a recycled row replays it from 0
                // each time it scrolls back into view.
                animation.setDuration(1000);
                viewWaterFlow.progressBar.startAnimation(animation);
                viewWaterFlow.subtitleView.setText(context.getResources().getString(2131951911));
                break;
            case 2:
                MyViewHolder viewServe = (MyViewHolder) holder;
                viewServe.titleView.setText(dashboard.getTitle());
                // The values "1", "2" and "3" each select their own icon, and any other value
                // falls back to the same icon as "1".
                if (dashboard.getValue().equalsIgnoreCase("1")) {
                    viewServe.iconView.setImageResource(2131231213);
                } else if (dashboard.getValue().equalsIgnoreCase("2")) {
                    viewServe.iconView.setImageResource(2131231211);
                } else if (dashboard.getValue().equalsIgnoreCase("3")) {
                    viewServe.iconView.setImageResource(2131231212);
                } else {
                    viewServe.iconView.setImageResource(2131231213);
                }
                viewServe.subtitleView.setText(context.getResources().getString(2131952194));
                break;
            case 3:
                MyViewHolderBalanceFilterLife viewBalance = (MyViewHolderBalanceFilterLife) holder;
                // Works like case 1, but the bar is scaled against Constant.MAX_FILTER_LIFE.
                viewBalance.progressBar.setMax(Constant.MAX_FILTER_LIFE);
                ProgressBarAnimation animationBalance = new ProgressBarAnimation(viewBalance.progressBar, 0, Float.parseFloat(dashboard.getValue()));
                animationBalance.setDuration(1000);
                viewBalance.progressBar.startAnimation(animationBalance);
                viewBalance.titleView.setText(dashboard.getTitle());
                viewBalance.subtitleView.setText(context.getResources().getString(2131951846));
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 0:
                // Types 0 and 2 inflate the same layout into MyViewHolder, which is why
                // onBindViewHolder can cast both to one holder class.
                View view = LayoutInflater.from(parent.getContext()).inflate(2131558615, parent, false);
                holder = new MyViewHolder(view);
                // Fonts are applied once, when the row is created, because RecyclerView reuses the
                // holder's views for later binds.
                fontCrawler.applyFontToViews((ViewGroup) view);
                break;
            case 1:
                holder = new MyViewHolderRoFlowRate(LayoutInflater.from(parent.getContext()).inflate(2131558614, parent, false));
                fontCrawler.applyFontToViews((ViewGroup) holder.itemView);
                break;
            case 2:
                View viewTDS = LayoutInflater.from(parent.getContext()).inflate(2131558615, parent, false);
                holder = new MyViewHolder(viewTDS);
                fontCrawler.applyFontToViews((ViewGroup) viewTDS);
                break;
            case 3:
                View viewBalanceFilterLife = LayoutInflater.from(parent.getContext()).inflate(2131558616, parent, false);
                holder = new MyViewHolderBalanceFilterLife(viewBalanceFilterLife);
                fontCrawler.applyFontToViews((ViewGroup) viewBalanceFilterLife);
                break;
        }
        // For any view type outside 0 to 3, no case runs and holder is returned as null.
        return holder;
    }


    /**
     * Holder for types 0 and 2. It looks up the title, subtitle and icon views once for each
     * inflated row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView subtitleView;
        public GifImageView iconView;

        public MyViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.title);
            subtitleView = view.findViewById(2131362896);
            iconView = view.findViewById(2131361908);
        }
    }

    public class MyViewHolderRoFlowRate extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView subtitleView;
        public DonutProgress_Balance_Filter_Life progressBar;

        private MyViewHolderRoFlowRate(View view) {
            super(view);
            titleView = view.findViewById(R.id.title);
            subtitleView = view.findViewById(2131362896);
            progressBar = view.findViewById(2131362796);

        }

    }

    /**
     * Has the same fields as MyViewHolderRoFlowRate and differs only in the view id used to find
     * the progress bar.
     */
    public class MyViewHolderBalanceFilterLife extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView subtitleView;
        public DonutProgress_Balance_Filter_Life progressBar;

        private MyViewHolderBalanceFilterLife(View view) {
            super(view);
            titleView = view.findViewById(R.id.title);
            subtitleView = view.findViewById(2131362896);
            progressBar = view.findViewById(2131361925);
        }

    }

}
