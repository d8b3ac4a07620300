/*
 * Shows referral history items as RecyclerView rows, one row per item, applying the asset fonts to
 * each newly inflated row. The context is used only for its assets and must be non-null.
 */
package com.galnelix.com.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.com.beans.ReferalHistoryItem;
import com.galnelix.com.utils.FontChangeCrawler;
import com.razorpay.R;

import java.util.List;

public class ReferalHistoryAdapter extends RecyclerView.Adapter<ReferalHistoryAdapter.MyViewHolder> {
    public List<ReferalHistoryItem> items;
    public FontChangeCrawler fontCrawler;


    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView amountView;
        public TextView nameView;
        public TextView dateView;
        public TextView referralIdView;
        public TextView statusView;

        public MyViewHolder(View view) {
            super(view);

            // The view fields' names do not match the data bound in onBindViewHolder; the getter
            // used there decides what each view shows.
            referralIdView = view.findViewById(R.id.title);
            amountView = view.findViewById(2131362561);
            dateView = view.findViewById(2131362605);
            statusView = view.findViewById(2131362896);
            nameView = view.findViewById(2131362709);
        }
    }


    public ReferalHistoryAdapter(Context context, List<ReferalHistoryItem> items) {
        this.items = items;
        fontCrawler = new FontChangeCrawler(context.getAssets());
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ReferalHistoryItem item = items.get(position);
        // Only the referral ID gets a prefix, e.g. ID 42 shows "Referral ID: 42"; the other views
        // show raw values.
        holder.referralIdView.setText("Referral ID: " + item.getRefID());
        holder.dateView.setText(item.getName());
        holder.statusView.setText(item.getStatus());
        holder.amountView.setText(item.getMobile());
        holder.nameView.setText(item.getPrductName());
    }

    @Override
    public ReferalHistoryAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(2131558715, parent, false);
        // Fonts are set once per inflated row; recycled rows keep them.
        this.fontCrawler.applyFontToViews((ViewGroup) v);
        return new MyViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
