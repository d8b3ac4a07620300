/*
 * Binds promotion records into RecyclerView rows with a title, subtitle, footer, image and two
 * links. The video link opens through openUrl, and the optional 360 link opens with a plain view
 * intent. The activity passed to the constructor supplies the fonts and starts those intents, so
 * it must be non-null.
 */
package com.galnelix.com.adapters;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.com.beans.PromotionDataModel;
import com.galnelix.com.utils.FontChangeCrawler;
import com.razorpay.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

public class PromationAdapter extends RecyclerView.Adapter<PromationAdapter.MyViewHolder> {
    /**
     * Backing list, read by position at bind time and again inside the click listeners.
     */
    public List<PromotionDataModel.PrdInfo> promotions;
    public Activity activity;
    public FontChangeCrawler fontCrawler;


    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView subtitleView;
        public TextView titleView;
        public ImageView imageView;
        public TextView actionView;
        public ProgressBar progressBar;
        public TextView linkView;
        public TextView footerView;

        public MyViewHolder(View view) {
            super(view);

            titleView = view.findViewById(R.id.title);
            imageView = view.findViewById(2131362385);
            progressBar = view.findViewById(2131362730);
            LinearLayout layout = view.findViewById(2131362484);

            linkView = view.findViewById(2131363316);
            subtitleView = view.findViewById(2131361904);
            footerView = view.findViewById(2131362896);
            actionView = view.findViewById(2131363294);
        }
    }

    /**
     * Tries the intent restricted to the YouTube app package first. If no app can handle it,
     * ActivityNotFoundException is caught and the same URI is opened with an unrestricted view
     * intent, so the system picks another handler such as a browser. A failure of that second
     * start is not caught.
     */
    public static void openUrl(String url, Activity context) {
        Uri uriUrl = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uriUrl);
        intent.setPackage("com.google.android.youtube");

        Intent browserIntent = new Intent(Intent.ACTION_VIEW, uriUrl);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            context.startActivity(browserIntent);
        }
    }

    public PromationAdapter(Activity activity, List<PromotionDataModel.PrdInfo> promotions) {
        this.promotions = promotions;
        this.activity = activity;
        fontCrawler = new FontChangeCrawler(activity.getAssets());
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        PromotionDataModel.PrdInfo notification = promotions.get(position);
        holder.titleView.setText(notification.getTitle());
        holder.subtitleView.setText(notification.getSubtitle());
        holder.footerView.setText(notification.getFooterText());
        // The listener looks up the item by the bind-time position when clicked, so it reads
        // whatever promotions holds at that index at that moment.
        holder.linkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PromationAdapter.openUrl(PromationAdapter.this.promotions.get(position).getURLVideo().toString(), PromationAdapter.this.activity);
            }
        });
        // The action link appears only when a 360 URL exists. Otherwise it is GONE, so a reused
        // row does not show a previous item's link.
        if (!this.promotions.get(position).getURL360().isEmpty()) {
            holder.actionView.setVisibility(View.VISIBLE);
            holder.actionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Uri uri = Uri.parse(PromationAdapter.this.promotions.get(position).getURL360());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    PromationAdapter.this.activity.startActivity(intent);
                }
            });
        } else {
            holder.actionView.setVisibility(View.GONE);
        }
        // Visible while the image loads; both callbacks hide it, and a failed load shows the
        // placeholder set by error().
        holder.progressBar.setVisibility(View.VISIBLE);
        RequestCreator creator = Picasso.get().load(notification.getImageUrl());
        creator.error(2131231082);
        creator.into(holder.imageView, new Callback() {
            @Override
            public void onError(Exception ex) {
                holder.progressBar.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onSuccess() {
                holder.progressBar.setVisibility(View.INVISIBLE);
            }
        });
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(2131558714, parent, false);
        // Fonts are applied once per inflated row, not on every bind.
        fontCrawler.applyFontToViews((ViewGroup) v);
        return new MyViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return promotions.size();
    }
}
