/*
 * Shows products with their name and a Picasso-loaded image in an ArrayAdapter-backed list, and
 * filters them by the start of the name. The constructor keeps two copies of the starting list,
 * and productFilter always searches allProducts, so each query runs against the full starting set
 * rather than the rows shown now. Matches are found off the main thread and replace the adapter's
 * rows in publishResults. A query with no matches leaves the rows unchanged.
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

import com.galnelix.com.R;
import com.galnelix.com.beans.ProductDetails;
import com.galnelix.com.utils.Common;
import com.galnelix.com.utils.FontChangeCrawler;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

public class CustomerAdapter extends ArrayAdapter<ProductDetails> {
    public ArrayList<ProductDetails> allProducts;
    public ArrayList<ProductDetails> filteredProducts;

    public FontChangeCrawler fontCrawler;

    public CustomerAdapter(Context mContext, ArrayList<ProductDetails> products) {

        super(mContext, R.layout.info_list_item, products);

        // ArrayAdapter keeps the passed products list itself; this copy stays fixed, so later
        // clear() calls do not empty the search set.
        this.allProducts = new ArrayList<>(products);
        filteredProducts = new ArrayList<>(products);

        // fontCrawler is created only when Common.isActivityAlive returns true, so it may be null,
        // and getView checks for that.
        if (Common.isActivityAlive(mContext)) {
            fontCrawler = new FontChangeCrawler(mContext.getAssets());
        }

    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return super.getDropDownView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        final ProductDetails model = getItem(position);

        if (view == null) {
            view = LayoutInflater.from(getContext())
                    .inflate(R.layout.info_list_item_with_image, parent, false);
            if (fontCrawler != null) {
                fontCrawler.applyFontToViews((ViewGroup) view);
            }
        }
        System.out.println("position" + position);
        TextView tvName = view.findViewById(R.id.product_title_component);
        ImageView imageView = view.findViewById(R.id.product_image_component);

        final ProgressBar progressBar = view.findViewById(R.id.progress_bar);
        progressBar.setVisibility(View.VISIBLE);


        if (tvName != null) {
            tvName.setText(model.getProductName());
        }


        // Sets the placeholder before each load so a recycled row does not show an old image.
        imageView.setImageResource(R.drawable.ic_localcare_placeholder);

        // An empty image string means there is no image, so the progress bar is hidden at once and
        // no load starts.
        if (!model.getImage().isEmpty()) {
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

        } else {
            //Image is not available...
            progressBar.setVisibility(View.INVISIBLE);
        }

        return view;
    }

    public Filter productFilter = new Filter() {
        @Override
        public String convertResultToString(Object resultValue) {
            return ((ProductDetails) resultValue).getProductName();
        }

        //Invoked in a worker thread to filter the data according to the constraint
        @Override
        public FilterResults performFiltering(CharSequence constraint) {

            FilterResults filterResults = new FilterResults();

            if (constraint != null) {

                filteredProducts = new ArrayList<>();
                for (ProductDetails item : allProducts) {
                    // Matches the start of the name, ignoring case and without trimming; pu
                    // matches Pump but not Input, and a query with a leading space matches only
                    // names that begin with a space.
                    if (item.getProductName().toLowerCase().startsWith(constraint.toString().toLowerCase())) {
                        filteredProducts.add(item);
                    }
                }
                filterResults.values = filteredProducts;
                filterResults.count = filteredProducts.size();
            } else {
                // A null constraint gives empty results with count 0, which publishResults
                // ignores.
                filterResults = new FilterResults();
            }

            return filterResults;
        }

        @Override
        public void publishResults(CharSequence contraint, FilterResults results) {
            ArrayList<ProductDetails> fitleredData = (ArrayList<ProductDetails>) results.values;
            // Only a non-empty result replaces the rows: it clears them, then adds each match and
            // sends a change notice after every add.
            if (results != null && results.count > 0) {
                clear();
                for (ProductDetails data : fitleredData) {
                    add(data);
                    notifyDataSetChanged();
                }
            }
        }
    };

    @Override
    public Filter getFilter() {
        return productFilter;
    }
}
