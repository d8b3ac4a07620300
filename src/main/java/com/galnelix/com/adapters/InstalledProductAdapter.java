/*
 * Shows InstalledProduct entries as rows with a coloured HTML name, serial number and status, plus
 * a thumbnail loaded with Picasso. The rows can be filtered by serial-number prefix. One entry,
 * the last object in allProducts, is drawn differently: its name is centred, the thumbnail is
 * hidden and the not-found text view is shown. The filter searches allProducts and writes its
 * matches into the adapter's displayed list through clear() and add().
 */
package com.galnelix.com.adapters;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galnelix.com.beans.InstalledProduct;
import com.galnelix.com.utils.Common;
import com.galnelix.com.utils.FontChangeCrawler;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.Objects;

public class InstalledProductAdapter extends ArrayAdapter<InstalledProduct> {

    public ArrayList<InstalledProduct> allProducts, filteredProducts, items;
    public FontChangeCrawler fontCrawler;

    public InstalledProductAdapter(Context context, ArrayList<InstalledProduct> items) {
        super(context, android.R.layout.simple_list_item_1, items);
        // This is the same list the ArrayAdapter uses, so clear() and add() from the filter change
        // it too. The last-row check in getView compares against the last entry of allProducts.
        this.items = items;
        allProducts = new ArrayList<>(items);
        filteredProducts = new ArrayList<>(items);
        // fontCrawler stays null when Common.isValidContext rejects the context, so getView checks
        // it before applying fonts.
        if (Common.isValidContext(context))
            fontCrawler = new FontChangeCrawler(context.getAssets());
    }

    /**
     * For example, wrapWithColor("Pump", "#303F9F") returns <font color=#303F9F>Pump</font>, which
     * Html.fromHtml renders as coloured text.
     */
    public final String wrapWithColor(String message, String color) {
        return "<font color=" + color + ">" + message + "</font>";
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {

        InstalledProduct item = getItem(position);
        // A view last bound as the not-found row is not reused, so normal rows keep the layout's
        // gravity and text colour.
        if (view == null || view.findViewById(2131363233).getVisibility() == View.VISIBLE) {
            view = LayoutInflater.from(getContext()).inflate(2131558532, parent, false);
            if (fontCrawler != null)
                fontCrawler.applyFontToViews((ViewGroup) view);
        }

        TextView textView = view.findViewById(2131363018);
        ImageView thumbnail = view.findViewById(2131362414);
        final ProgressBar progressBar = view.findViewById(2131362730);
        TextView textViewNotFound = view.findViewById(2131363233);
        // The spinner is shown at the start of every bind, and each branch below hides it again
        // once its content is set.
        progressBar.setVisibility(View.VISIBLE);
        // the last entry of the full list is the "not found" row
        if (items != null && !allProducts.isEmpty() && item == allProducts.get(allProducts.size() - 1)) {
            progressBar.setVisibility(View.GONE);
            textView.setText(Objects.requireNonNull(item).getProductName());
            textView.setTextColor(this.getContext().getResources().getColor(2131099711));
            textView.setGravity(Gravity.CENTER);
            thumbnail.setVisibility(View.GONE);
            textViewNotFound.setVisibility(View.VISIBLE);
        } else {
            textViewNotFound.setVisibility(View.GONE);

            if (textView != null) {
                String original = wrapWithColor(Objects.requireNonNull(item).getProductName(), "#303F9F")+ "<br/>";
                // A serial of "SN12" with status "Active" gives "SN12, Active" in grey; with an
                // empty serial, only "Active" is shown.
                String moreInfoQuestion = TextUtils.isEmpty(item.getSerialNum()) ?  wrapWithColor(item.getMachineStatus(), "#9E9E9E") : wrapWithColor(item.getSerialNum(), "#9E9E9E") + ", "+ wrapWithColor(item.getMachineStatus(), "#9E9E9E");
                textView.setText(Html.fromHtml(original + moreInfoQuestion));

            }
            thumbnail.setVisibility(View.VISIBLE);
            // An empty image string skips the network load and shows the fallback drawable
            // directly.
            if (!item.getImage().isEmpty()) {
                RequestCreator creator = Picasso.get().load(item.getImage());
                creator.error(2131231082);
                // Picasso shows the error drawable if the load fails, and both callbacks hide the
                // spinner. INVISIBLE keeps the spinner's space in the layout.
                creator.into(thumbnail, new Callback() {
                    @Override
                    public void onError(Exception e) {
                        progressBar.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onSuccess() {
                        progressBar.setVisibility(View.INVISIBLE);
                    }
                });
            } else {
                thumbnail.setImageResource(2131231082);
                progressBar.setVisibility(View.INVISIBLE);
            }
        }


        return view;
    }


    public Filter filter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // A picked suggestion is written into the field as its serial number, the same text
            // the filter matches against.
            return ((InstalledProduct) resultValue).getSerialNum();
        }

        @Override
        public FilterResults performFiltering(CharSequence constraint) {

            if (constraint != null) {

                filteredProducts = new ArrayList<>();

                for (InstalledProduct installedProduct : allProducts) {
                    // The serial prefix test ignores case, so "ab" matches "AB123".
                    if (installedProduct.getSerialNum().toLowerCase().startsWith(constraint.toString().toLowerCase())) {
                        filteredProducts.add(installedProduct);
                    }
                }

                FilterResults result = new FilterResults();
                result.values = filteredProducts;
                result.count = filteredProducts.size();
                return result;

            }
            return new FilterResults();
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {

            ArrayList<InstalledProduct> installedProducts = (ArrayList<InstalledProduct>) results.values;
            // When there are no matches, or the constraint was null, the count is 0 and the
            // current rows stay as they were.
            if (results != null && results.count > 0) {

                clear();
                for (InstalledProduct installedProduct : installedProducts) {
                    add(installedProduct);
                    notifyDataSetChanged();
                }
            }
        }
    };

    @Override
    public Filter getFilter() {
        return filter;
    }

}
