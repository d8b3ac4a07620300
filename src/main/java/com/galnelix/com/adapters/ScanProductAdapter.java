/*
 * Drives a product list through ArrayAdapter, showing each product as a two-line HTML label with
 * its image and narrowing the list by product name. The list passed in is both the ArrayAdapter's
 * backing list and the items field. Because of this, the clear and addAll calls in ListFilter
 * change what getCount reports. allItems is a separate snapshot taken at construction, and every
 * search scans it. Row clicks go to the optional OnItemClick listener.
 */
package com.galnelix.com.adapters;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galnelix.com.beans.ProductDetailsResponse;
import com.galnelix.com.utils.Common;
import com.galnelix.com.utils.FontChangeCrawler;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.Iterator;

public class ScanProductAdapter extends ArrayAdapter<ProductDetailsResponse.ProductData> {
    public Context context;
    public ArrayList<ProductDetailsResponse.ProductData> filteredItems;
    /**
     * A copy taken once; filtering changes items but leaves this intact, so a wider query can
     * bring back items a narrower one removed.
     */
    public ArrayList<ProductDetailsResponse.ProductData> allItems;
    public ArrayList<ProductDetailsResponse.ProductData> items;
    /**
     * One filter instance, reused for every getFilter call.
     */
    public ListFilter listFilter = new ListFilter();
    public FontChangeCrawler fontCrawler;
    public OnItemClick itemClickListener;

    public ScanProductAdapter(Context context, ArrayList<ProductDetailsResponse.ProductData> items) {
        super(context, 2131558400, items);
        this.context = context;
        this.items = items;
        this.allItems = new ArrayList(items);
        this.filteredItems = new ArrayList(items);
        if (context != null && Common.isActivityAlive(context)) {
            this.fontCrawler = new FontChangeCrawler(context.getAssets());
        }
    }

    /**
     * Same setup plus a click listener; without one, row clicks do nothing.
     */
    public ScanProductAdapter(Context context, ArrayList<ProductDetailsResponse.ProductData> items, OnItemClick itemClickListener) {
        this(context, items);
        this.itemClickListener = itemClickListener;
    }

    public class ListFilter extends Filter {

        @Override
        public CharSequence convertResultToString(Object resultValue) {
            ProductDetailsResponse.ProductData item = (ProductDetailsResponse.ProductData) resultValue;
            return item != null ? item.getProductName() : "";
        }

        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            // Case-insensitive substring match of the trimmed query against product names only,
            // e.g. " pu " keeps "Water Pump". A blank query matches every item, since every string
            // contains the empty string. A null query yields empty results with count 0.
            if (constraint != null) {
                // A new list is built on every run, and the results carry that list.
                ArrayList<ProductDetailsResponse.ProductData> matches = new ArrayList<>();
                Iterator it = ScanProductAdapter.this.allItems.iterator();
                while (it.hasNext()) {
                    ProductDetailsResponse.ProductData item = (ProductDetailsResponse.ProductData) it.next();
                    if (item.getProductName().toLowerCase().contains(constraint.toString().trim().toLowerCase())) {
                        matches.add(item);
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = matches;
                filterResults.count = matches.size();
                return filterResults;
            }
            return new FilterResults();
        }

        @Override
        public void publishResults(CharSequence contraint, FilterResults results) {
            ArrayList<ProductDetailsResponse.ProductData> srcFilteredList = (ArrayList) results.values;
            try {
                // with no matches the current list is left as it is
                if (results.count > 0) {
                    // Clearing and refilling changes the list shared with items, so getCount
                    // follows the filtered size.
                    ScanProductAdapter.this.clear();
                    ScanProductAdapter.this.addAll(srcFilteredList);
                }
                ScanProductAdapter.this.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Wraps text in a font tag for Html.fromHtml; the text is inserted unchanged.
     */
    public final String colorize(String text, String color) {
        return "<font color=" + color + ">" + text + "</font>";
    }

    @Override
    public View getView(final int position, View view, final ViewGroup parent) {
        String name;
        String serialNumber;
        String location;
        final ProductDetailsResponse.ProductData item = (ProductDetailsResponse.ProductData) getItem(position);
        // A new row is inflated and given fonts only when no recycled view is supplied; recycled
        // rows already have their fonts.
        if (view == null) {
            view = LayoutInflater.from(this.context).inflate(2131558532, parent, false);
            if (this.fontCrawler != null) {
                this.fontCrawler.applyFontToViews((ViewGroup) view);
            }
        }

            TextView title_name = view.findViewById(2131363018);
            ImageView imgSrc = view.findViewById(2131362414);
            final ProgressBar progressBar = view.findViewById(2131362730);
            progressBar.setVisibility(View.VISIBLE);
            if (title_name != null) {
                if (item != null) {
                    name = item.getProductName();
                } else {
                    name = "";
                }
                title_name.setText(name);
            }
            // Overwrites the plain name set above with two HTML lines: the name in one colour,
            // then serial number and location in another. E.g. name "Pump", serial "S7" and
            // location "Hall" give "Pump" over "S7, Hall"; an empty serial leaves just "Hall".
            if (title_name != null) {
                if (item != null) {
                    name = item.getProductName();
                } else {
                    name = "";
                }
                String colorizeName = colorize(name, "#303F9F");
                if (item != null) {
                    serialNumber = item.getSerialNumber();
                } else {
                    serialNumber = "";
                }
                String colorizeSerialNumber = colorize(serialNumber, "#9E9E9E");
                if (item != null) {
                    location = item.getLocation();
                } else {
                    location = "";
                }
                String colorizeLocation = colorize(location, "#9E9E9E");
                if (TextUtils.isEmpty(item.getSerialNumber())) {
                    colorizeSerialNumber = colorizeLocation;
                } else {
                    colorizeSerialNumber = colorizeSerialNumber + ", " + colorizeLocation;
                }
                title_name.setText(Html.fromHtml(colorizeName + "<br/>" + colorizeSerialNumber));
            }
            // The placeholder is set first, so a recycled row does not show the previous product's
            // image while loading.
            imgSrc.setImageResource(2131231082);
            if (item != null) {
                if (!item.getImageUrl().isEmpty()) {
                    // The image request is made only while the context is alive.
                    if (this.context != null && Common.isActivityAlive(this.context)) {
                        RequestCreator creator = Picasso.get().load(item.getImageUrl());
                        creator.error(2131231082);
                        creator.into(imgSrc, new Callback() {
                            @Override
                            public void onError(Exception ex) {
                                progressBar.setVisibility(View.INVISIBLE);
                            }

                            @Override
                            public void onSuccess() {
                                progressBar.setVisibility(View.INVISIBLE);
                            }
                        });
                    }
                } else {
                    // Cancels any load still pending for this recycled ImageView so it cannot
                    // overwrite the placeholder.
                    Picasso.get().cancelRequest(imgSrc);
                    progressBar.setVisibility(View.INVISIBLE);
                }
            }
            final View finalView = view;
            // The listener is replaced on every bind, capturing this position and item; the
            // position is also passed as the id.
            view.setOnClickListener(v -> {
                if (ScanProductAdapter.this.itemClickListener != null) {
                    ScanProductAdapter.this.itemClickListener.onItemClick(parent, finalView, position, (long) position, item);
                }
            });
            return view;
    }

    @Override
    public Filter getFilter() {
        return this.listFilter;
    }

    @Override
    public int getCount() {
        // Counts items, the same list that filtering clears and refills.
        return this.items.size();
    }

    /**
     * Callback for row taps, receiving the parent, the row view, the position, an id equal to the
     * position, and the product.
     */
    public interface OnItemClick {
        void onItemClick(ViewGroup viewGroup, View view, int position, long id, ProductDetailsResponse.ProductData product);
    }
}
