/*
 * Binds a list of product records to item_product rows in a RecyclerView. The constructor keeps
 * the list and the click callback, and creates a font crawler only for a live context.
 * onCreateViewHolder inflates each row and applies that font when there is one. onBindViewHolder
 * fills the text, sets per-position transition names and starts a Picasso image load whose
 * callbacks hide the row's progress bar. Row taps go to the ProductClicks callback with the bound
 * position and the flag 1.
 */
package com.galnelix.com.SparePartsValidation.adaptars;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.com.beans.ProductDetailsResponse;
import com.galnelix.com.interfaces.ProductClicks;
import com.galnelix.com.utils.Common;
import com.galnelix.com.utils.FontChangeCrawler;
import com.razorpay.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.MyViewHolder> {
    public FontChangeCrawler fontCrawler;
    public ProductClicks clickListener;
    public List<ProductDetailsResponse.ProductData> products;

    public ProductAdapter(Context context, List<ProductDetailsResponse.ProductData> products, ProductClicks clickListener) {
        // With a null or finished context no crawler is made, and rows keep the fonts from their
        // layout.
        if (context != null) {
            if (Common.isActivityAlive(context)) {
                fontCrawler = new FontChangeCrawler(context.getAssets());
            }
        }
        this.clickListener = clickListener;
        this.products = products;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView titleView;
        public TextView descriptionView;
        public ImageView productImage;
        public ProgressBar progressBar;
        public LinearLayout container;

        public MyViewHolder(View view, ProductClicks clickListener) {
            super(view);
            titleView = view.findViewById(R.id.title);
            descriptionView = view.findViewById(R.id.description);
            productImage = view.findViewById(R.id.image);
            progressBar = view.findViewById(R.id.progress);
            container = view.findViewById(R.id.container);
        }

        @Override
        public void onClick(View view) {
            getAdapterPosition();
            products.size();
        }
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ProductDetailsResponse.ProductData temp = products.get(position);
        holder.titleView.setText(temp.getProductName());
        holder.descriptionView.setText(temp.getDescription());
        // The spinner shows while the image loads; both Picasso callbacks and the empty-URL branch
        // hide it again.
        holder.progressBar.setVisibility(View.VISIBLE);
        // The lambda captures the position given at bind time, so a tap passes that index and the
        // item stored at it.
        holder.container.setOnClickListener(v -> clickListener.onProductClick(position, 1, products.get(position)));
        // Transition names are only set on API 21 and up; they carry the position, e.g. profile3
        // and pname3 for the fourth row, so each row's image and title get distinct names.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            holder.productImage.setTransitionName("profile" + position);
            holder.titleView.setTransitionName("pname" + position);
        }
        if (!temp.getImageUrl().isEmpty()) {
            RequestCreator requestCreator = Picasso.get()
                    .load(temp.getImageUrl());
            // On a failed load Picasso shows the placeholder logo in place of the product image.
            requestCreator.error(R.drawable.kent_logo);
            requestCreator.into(holder.productImage, new Callback() {
                @Override
                public void onError(Exception e) {
                    holder.progressBar.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onSuccess() {
                    holder.progressBar.setVisibility(View.INVISIBLE);
                }
            });
        } else {
            // With no image URL the placeholder is shown directly and no request is made.
            holder.productImage.setImageResource(R.drawable.kent_logo);
            holder.progressBar.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_product, parent, false);
        if (fontCrawler != null) {
            fontCrawler.applyFontToViews((ViewGroup) itemView);
        }
        return new MyViewHolder(itemView, clickListener);
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

}
