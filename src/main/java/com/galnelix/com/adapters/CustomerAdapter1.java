/*
 * Shows products with their name and a Picasso-loaded image in a list, filters them by a name
 * substring, and reports row taps through an optional OnItemClick. products is the list that
 * ArrayAdapter displays and that getCount reads; sourceProducts is a fixed copy that ListFilter
 * searches, so each query scans the full starting set. publishResults clears the displayed list
 * and refills it with the matches. Font setup and image loading run only when
 * Common.isActivityAlive returns true for the stored context.
 */
package com.galnelix.com.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galnelix.com.R;
import com.galnelix.com.beans.ProductDetails;
import com.galnelix.com.utils.Common;
import com.galnelix.com.utils.FontChangeCrawler;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

public class CustomerAdapter1 extends ArrayAdapter<ProductDetails> {
    public Context context;
    /**
     * Same object as ArrayAdapter's data, so clear() and addAll() in publishResults change it and
     * getCount follows.
     */
    public ArrayList<ProductDetails> products;
    /**
     * Copy taken at construction; searches read only this list.
     */
    public ArrayList<ProductDetails> sourceProducts;
    public ArrayList<ProductDetails> filteredProducts;

    public ListFilter listFilter = new ListFilter();

    public FontChangeCrawler fontCrawler;

    public OnItemClick itemClickListener;

    public CustomerAdapter1(Context context, ArrayList<ProductDetails> products, OnItemClick itemClickListener) {
        // Calls the two-argument constructor, then adds the click listener; without a listener,
        // row taps do nothing.
        this(context, products);
        this.itemClickListener = itemClickListener;
    }

    public CustomerAdapter1(Context context, ArrayList<ProductDetails> products) {
        super(context, R.layout.info_list_item, products);
        this.context = context;
        this.products = products;
        this.sourceProducts = new ArrayList<>(products);
        this.filteredProducts = new ArrayList<>(products);
        if (context != null && Common.isActivityAlive(context)) {
            fontCrawler = new FontChangeCrawler(context.getAssets());
        }
    }

    @Override
    public int getCount() {
        return products.size();
    }

    @Override
    @NonNull
    public Filter getFilter() {
        return listFilter;
    }

    @Override
    @NonNull
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        final ProductDetails model = getItem(position);

        if (convertView == null) {
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.info_list_item_with_image, parent, false);
            if (fontCrawler != null) {
                fontCrawler.applyFontToViews((ViewGroup) convertView);
            }
        }
        TextView tvName = convertView.findViewById(R.id.product_title_component);
        ImageView imageView = convertView.findViewById(R.id.product_image_component);

        final ProgressBar progressBar = convertView.findViewById(R.id.progress_bar);
        progressBar.setVisibility(View.VISIBLE);


        if (tvName != null) {
            // A null model shows an empty name instead of throwing.
            tvName.setText(model != null ? model.getProductName() : "");
        }


        imageView.setImageResource(R.drawable.ic_localcare_placeholder);

        if (model != null) {
            if (!model.getImage().isEmpty()) {
                // When the activity is not alive no load starts, so the row keeps the placeholder
                // and the progress bar stays visible.
                if (context != null && Common.isActivityAlive(context)) {
                    RequestCreator requestCreator = Picasso.get().load(model.getImage());
                    requestCreator.error(R.drawable.ic_localcare_placeholder);
                    requestCreator.into(imageView, new Callback() {
                        @Override
                        public void onSuccess() {
                            //Image loaded successfully...
                            progressBar.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void onError(Exception e) {
                            //Error occurred while loading image...
                            progressBar.setVisibility(View.INVISIBLE);
                        }

                    });
                }
            } else {
                //Image is not available...
                progressBar.setVisibility(View.INVISIBLE);
            }
        }

        final View itemView = convertView;
        // Set again on every bind so a reused view reports its current position and model; the
        // position is also passed as the id.
        convertView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(parent, itemView, position, position, model);
            }
        });

        return convertView;
    }

    public interface OnItemClick {
        void onItemClick(ViewGroup parent, View view, int position, long id, ProductDetails model);
    }

    public class ListFilter extends Filter {

        @Override
        @NonNull
        public String convertResultToString(@NonNull Object resultValue) {
            ProductDetails prodDetails = (ProductDetails) resultValue;
            // Returns an empty string for a null result instead of throwing.
            if (prodDetails != null) {
                return ((ProductDetails) resultValue).getProductName();
            } else {
                return "";
            }
        }


        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();
            if (constraint != null) {
                // Builds the matches in a local list, so filteredProducts keeps the copy made at
                // construction.
                ArrayList<ProductDetails> matches = new ArrayList<>();
                for (ProductDetails item : sourceProducts) {
                    // Keeps names that contain the query, ignoring case, with the query trimmed,
                    // so " pu " matches both Pump and Input.
                    if (item.getProductName().toLowerCase().contains(constraint.toString().trim().toLowerCase())) {
                        matches.add(item);
                    }
                }
                filterResults.values = matches;
                filterResults.count = matches.size();
            }
            return filterResults;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            ArrayList<ProductDetails> fitleredData = (ArrayList<ProductDetails>) results.values;
            try {
                // A null constraint and a query with no matches both leave count 0; the current
                // rows stay and only a redraw is requested.
                if (results.count > 0) {
                    clear();
                    addAll(fitleredData);
                } else {
                    if (products.size() > 0) {
                    }
                }
                notifyDataSetChanged();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
