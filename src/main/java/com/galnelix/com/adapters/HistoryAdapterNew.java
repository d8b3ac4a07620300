/*
 * Lists service cases that can be searched by case ID, serial or product name, and lets the host
 * act on a row or cancel it through CaseItemSelected. cases holds the full list and filteredCases
 * holds the rows on screen; they begin as the same list, and filtering only replaces
 * filteredCases. Clicks report the position and item as filtered. The host can then call
 * cancelCaseAt to mark a case and redraw the list.
 */
package com.galnelix.com.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.razorpay.R;
import com.galnelix.com.beans.CaseData;
import com.galnelix.com.interfaces.CaseItemSelected;
import com.galnelix.com.utils.Common;
import com.galnelix.com.utils.FontChangeCrawler;

import java.util.ArrayList;
import java.util.List;

public class HistoryAdapterNew extends RecyclerView.Adapter<HistoryAdapterNew.MyViewHolder> implements Filterable {

    public FontChangeCrawler fontCrawler;
    public List<CaseData> cases;
    public List<CaseData> filteredCases;
    public CaseItemSelected listener;

    public HistoryAdapterNew(Context ctx, String title, List<CaseData> cases, CaseItemSelected listener) {
        this.cases = cases;
        this.listener = listener;
        // The font crawler is created only when a context is given and Common.isActivityAlive
        // accepts it. Otherwise it stays null, and onCreateViewHolder skips applying fonts.
        if(ctx != null){
            boolean activityAlive = Common.isActivityAlive(ctx);
            if(activityAlive){
                this.fontCrawler = new FontChangeCrawler(ctx.getAssets());
            }
        }

        filteredCases = cases;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_serial_history, parent, false);
        if(fontCrawler != null){
            fontCrawler.applyFontToViews((ViewGroup) v);
        }
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        CaseData data = filteredCases.get(position);
        // Values are bound across differently named views: title gets the case ID, details gets
        // getRdate, date gets the product name and price gets the serial.
        holder.title.setText(data.getCaseId());
        holder.details.setText(data.getRdate());
        holder.date.setText(data.getPname());
        holder.price.setText(data.getSerial());
        holder.status.setText(data.getStatus());

        // Only an active value of exactly "1" shows the cancel action; a null value would throw
        // here.
        if(data.getActive().equals("1")){
            holder.cancelCase.setVisibility(View.VISIBLE);
        }else{
            holder.cancelCase.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the status on the given object and writes it into cases at position, then redraws every
     * row. Because the status is set on the object itself, any list holding that object shows it.
     */
    public void cancelCaseAt(int position, CaseData data){
        data.setStatus("To be Cancelled");
        cases.set(position, data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return filteredCases.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<CaseData> result;
                if (charString.isEmpty()) {
                    result = cases;
                } else {
                    List<CaseData> filteredList = new ArrayList<>();
                    for (CaseData row : cases) {

                        // case id, serial or product name match
                        if (row.getCaseId().toLowerCase().contains(charString.toLowerCase()) || row.getSerial().toLowerCase().contains(charSequence.toString().toLowerCase()) || row.getPname().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }

                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            public void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Replaces only filteredCases; cases keeps the full list for the next query.
                filteredCases = (ArrayList<CaseData>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView date, title, status, details, price, cancelCase;

        public MyViewHolder(View view) {
            super(view);
            TextView oldTitle = view.findViewById(R.id.title);
            TextView oldStatus = view.findViewById(R.id.status);
            TextView oldCaseId = view.findViewById(R.id.case_ID);
            TextView oldDate = view.findViewById(R.id.date);
            title = view.findViewById(2131363089);
            status = view.findViewById(2131363193);
            details = view.findViewById(R.id.case_details);
            date = view.findViewById(2131363163);
            price = view.findViewById(R.id.price_b2b);
            cancelCase = view.findViewById(R.id.cancel_case);
            // Both listeners read filteredCases at the holder's current adapter position, so they
            // report the row as it appears under the active filter.
            view.setOnClickListener(v -> listener.onCaseSelected(filteredCases.get(getAdapterPosition())));

            // Passes the position along with the case, so the host can hand both back to
            // cancelCaseAt.
            cancelCase.setOnClickListener(v -> listener.onCaseItemAction(getAdapterPosition(), filteredCases.get(getAdapterPosition())));
        }
    }
}
