/*
 * Shows AMCData rows in a list, with the name and serial number as coloured HTML text and an image
 * loaded through Picasso, and narrows the rows by a name search. The constructor keeps the given
 * list as the adapter's live data and also takes a copy, sourceItems, which every search runs
 * against. A search therefore always scans the full starting set, not the rows currently shown.
 * ListFilter builds the matches off the main thread, and publishResults swaps them into the live
 * list that getCount reads. Row taps go to an optional OnItemClick callback along with the row's
 * model.
 */
package com.galnelix.com.adapters;

import android.content.Context;
import android.text.Html;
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
import com.galnelix.com.beans.AMCData;
import com.galnelix.com.utils.FontChangeCrawler;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.List;

public class AMCListAdaptor extends ArrayAdapter<AMCData> {
    /**
     * The same list object handed to ArrayAdapter, so clear() and addAll() in publishResults
     * change it and getCount follows.
     */
    public ArrayList<AMCData> items;
    /**
     * Snapshot taken at construction; searches read only this list, so later changes to items do
     * not alter the search set.
     */
    public ArrayList<AMCData> sourceItems;
    public ArrayList<AMCData> filteredItems;

    public ListFilter filter = new ListFilter();

    public FontChangeCrawler fontCrawler;

    public OnItemClick itemClickListener;

    public AMCListAdaptor(Context context, ArrayList<AMCData> items) {
        super(context, R.layout.info_list_item, items);
        this.items = items;
        sourceItems = new ArrayList<>(items);
        filteredItems = new ArrayList<>(items);
        fontCrawler = new FontChangeCrawler(context.getAssets());
    }

    public AMCListAdaptor(Context context, List<AMCData> items, OnItemClick itemClickListener) {
        // The cast needs the list to be an ArrayList at runtime; any other List type throws
        // ClassCastException here.
        this(context, (ArrayList<AMCData>) items);
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getCount() {
        // Reads items directly; because it is the adapter's backing list, the count agrees with
        // getItem after filtering.
        return items.size();
    }

    @Override
    @NonNull
    public Filter getFilter() {
        return filter;
    }

    /**
     * Wraps text in a font tag for Html.fromHtml; for example, colorText("Pump", "#303F9F") gives
     * <font color=#303F9F>Pump</font>.
     */
    public final String colorText(String textContent, String color) {
        return "<font color=" + color + ">" + textContent + "</font>";
    }

    @Override
    @NonNull
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        final AMCData model = getItem(position);

        if (convertView == null) {
            convertView = LayoutInflater.from(getContext())
                    .inflate(R.layout.info_list_item_with_image, parent, false);
            // Fonts are applied only when a row view is first inflated; recycled views keep the
            // fonts already set.
            fontCrawler.applyFontToViews((ViewGroup) convertView);
        }
        TextView tvName = convertView.findViewById(R.id.product_title_component);
        ImageView imageView = convertView.findViewById(R.id.product_image_component);

        final ProgressBar progressBar=convertView.findViewById(R.id.progress_bar);
        // Shown at the start of every bind, then hidden by a Picasso callback or when the item has
        // no image URL.
        progressBar.setVisibility(View.VISIBLE);
        if (model != null) {
            // Product name and serial number go on two lines, each in its own colour, joined by a
            // line break.
            tvName.setText(Html.fromHtml(colorText(model.getProductName(), "#303F9F")+"<br/>"+colorText(model.getSerialNumber(),"#9E9E9E")));

            // Resets the image first so a recycled row does not show the previous item's picture
            // while the new one loads.
            imageView.setImageResource(R.drawable.ic_localcare_placeholder);
        }

        if (model != null) {
            if (!model.getImageUrl().isEmpty()) {
                RequestCreator requestCreator = Picasso.get().load(model.getImageUrl());
                // On a failed load Picasso shows the placeholder, and onError still hides the
                // progress bar.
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
        }

        final View itemView = convertView;
        // Set again on every bind so a reused view reports its current position and model;
        // position is passed as both position and id.
        convertView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(parent, itemView, position, position, model);
            }
        });

        return convertView;
    }

    public class ListFilter extends Filter {
        @Override
        @NonNull
        public CharSequence convertResultToString(@NonNull Object resultValue) {
            // When a result is picked, the text put into the search field is the product name.
            return ((AMCData) resultValue).getProductName();
        }


        @Override
        @NonNull
        public FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();
            if (constraint != null) {
                filteredItems = new ArrayList<>();
                for (AMCData item : sourceItems) {
                    if (item.getProductName().toLowerCase().contains(constraint.toString().trim().toLowerCase())) {
                        filteredItems.add(item);
                    }
                }
                // filteredItems is a new list on every pass, so each result replaces the last.
                filterResults.values = filteredItems;
                filterResults.count = filteredItems.size();
            }
            return filterResults;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            ArrayList<AMCData> fitleredData = (ArrayList<AMCData>) results.values;
            try {
                // Only a non-empty result replaces the rows; with no matches or a null constraint
                // the current rows stay and only a redraw is requested.
                if (results.count > 0) {
                    clear();
                    addAll(fitleredData);
                } else {
                    if (items.size() > 0) {
                    }
                }
                notifyDataSetChanged();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public interface OnItemClick {
        void onItemClick(ViewGroup parent, View view, int position, long id, AMCData model);
    }
}
