/*
 * Shows a list of cases. Each row carries the title given to the constructor plus the case's date
 * and status, and a coloured "Case ID" label built as HTML. The constructor keeps the caller's
 * list reference, and getCases returns that same reference.
 */
package com.galnelix.com.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.razorpay.R;
import com.galnelix.com.beans.CaseData;
import com.galnelix.com.utils.FontChangeCrawler;

import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.MyViewHolder> {

    public FontChangeCrawler fontCrawler;
    public List<CaseData> cases;
    /**
     * One title for every row, set once in the constructor.
     */
    public String title = "";

    public HistoryAdapter(Context ctx,String title, List<CaseData> cases) {
        this.cases = cases;
        this.fontCrawler = new FontChangeCrawler(ctx.getAssets());
        this.title = title;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView date, title, status, caseID;

        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            status = view.findViewById(R.id.status);
            caseID = view.findViewById(R.id.case_ID);
            date = view.findViewById(R.id.date);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_history, parent, false);
        fontCrawler.applyFontToViews((ViewGroup) v);
        return new MyViewHolder(v);
    }

    public final String wrapColored(String text, String color){
        // Builds a font tag as a string. For example, wrapColored("A", "#2858a8") gives <font
        // color=#2858a8>A</font>, which Html.fromHtml turns into styled text.
        return "<font color="+color+">"+ text+"</font>";
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        CaseData data = cases.get(position);
        holder.title.setText(title);
        holder.date.setText(data.getDate());

        String caseLabel = wrapColored("Case ID :- ", "#2858a8");
        String caseID = wrapColored(data.getCaseId(), "");
        // The label and ID fragments are joined with a space and parsed together, so the label
        // keeps its own colour inside one TextView.
        holder.caseID.setText(Html.fromHtml(caseLabel+" "+caseID));

        holder.status.setText(data.getStatus());
    }

    public List<CaseData> getCases() {
        return cases;
    }

    @Override
    public int getItemCount() {
        return cases.size();
    }
}
