/*
 * Supplies Instype entries to a list or autocomplete view, showing each one as its getDesc() text.
 * A Filter narrows the entries to descriptions that start with the typed text, ignoring case. The
 * constructor stores two copies of the given list: allItems is the source the filter searches, and
 * filteredItems is rebuilt on each filter pass. Matches replace the adapter's displayed list
 * through clear() and add().
 */
package com.galnelix.com.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.galnelix.com.beans.Instype;
import com.galnelix.com.utils.FontChangeCrawler;

import java.util.ArrayList;

public class InstallationTypeAdapter extends ArrayAdapter<Instype> {
    public ArrayList<Instype> allItems, filteredItems;
    public FontChangeCrawler fontCrawler;

    public InstallationTypeAdapter(Context context, ArrayList<Instype> items) {
        super(context, android.R.layout.simple_list_item_1, items);

        allItems = new ArrayList<>(items);
        filteredItems = new ArrayList<>(items);

        fontCrawler = new FontChangeCrawler(context.getAssets());
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {

        Instype item = getItem(position);

        // Only a new view is inflated and given fonts; a recycled view keeps both and has only its
        // text reset.
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(2131558633, parent, false);
            fontCrawler.applyFontToViews((ViewGroup) view);
        }
        TextView textView = view.findViewById(2131363018);
        if (textView != null) {
            textView.setText(item.getDesc());
        }
        return view;
    }

    public Filter filter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // When the user picks a suggestion, its description is the text written into the
            // field.
            return ((Instype) resultValue).getDesc();
        }

        @Override
        public FilterResults performFiltering(CharSequence constraint) {

            // A null constraint returns an empty FilterResults with count 0, which publishResults
            // treats as "leave the list unchanged".
            if (constraint != null) {

                filteredItems = new ArrayList<>();

                for (Instype item : allItems) {
                    // The prefix test ignores case, so "wall" matches "Wall Mount" but not "On
                    // Wall".
                    if (item.getDesc().toLowerCase().startsWith(constraint.toString().toLowerCase())) {
                        filteredItems.add(item);
                    }
                }

                FilterResults result = new FilterResults();
                result.values = filteredItems;
                result.count = filteredItems.size();
                return result;

            }
            return new FilterResults();
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {

            ArrayList<Instype> items = (ArrayList<Instype>) results.values;
            // When nothing matches, count is 0 and the adapter keeps its previous contents instead
            // of emptying.
            if (results != null && results.count > 0) {

                clear();
                for (Instype item : items) {
                    add(item);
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
