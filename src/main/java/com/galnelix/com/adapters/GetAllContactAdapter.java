/*
 * Lists contacts, each with a checkbox, and narrows the list by a text query through Filterable.
 * contacts holds the full list and filteredContacts holds the rows on screen; they start as the
 * same list, and filtering only swaps filteredContacts. Because selection flags live on the
 * ContactData objects, they survive a change of query. Tapping a row reports the contact to
 * ContactsAdapterListener, the checkbox flips that contact's flag in place, and toggleSelectAll
 * sets every contact in the full list at once.
 */
package com.galnelix.com.adapters;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.razorpay.R;
import com.galnelix.com.beans.ContactData;
import com.galnelix.com.utils.FontChangeCrawler;

import java.util.ArrayList;
import java.util.List;

public class GetAllContactAdapter extends RecyclerView.Adapter<GetAllContactAdapter.MyViewHolder> implements Filterable {

    public FontChangeCrawler fontCrawler;
    public ArrayList<ContactData> contacts;
    public List<ContactData> filteredContacts;
    public ContactsAdapterListener listener;
    /**
     * Holds the last state set by toggleSelectAll. Ticking single checkboxes does not update it.
     */
    public boolean selectAll = false;

    public interface ContactsAdapterListener {
        void onContactSelected(ContactData contact);
    }

    /**
     * The holder itself handles checkbox clicks; row clicks go through a separate anonymous
     * listener.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView name, phone;
        public CheckBox check;

        public MyViewHolder(View view) {
            super(view);
            name = view.findViewById(2131362099);
            phone = view.findViewById(R.id.cell);

            check = view.findViewById(R.id.checkbox);
            check.setOnClickListener(this);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads from filteredContacts because adapter positions follow the filtered
                    // list, not the full one.
                    listener.onContactSelected(filteredContacts.get(getAdapterPosition()));
                }
            });
        }

        @Override
        public void onClick(View view) {
            int id = view.getId();

            if(id == R.id.checkbox){
                CheckBox cb =(CheckBox) view;
                int position = getAdapterPosition();
                // The flag is stored on the ContactData object, so it follows the contact when
                // rows are rebound or the filter changes. The checkbox is then set to match it.
                ContactData data = filteredContacts.get(position);
                if(data.isSelected()){
                    data.setSelected(false);
                    cb.setChecked(false);
                }else{
                    data.setSelected(true);
                    cb.setChecked(true);
                }
            }
        }
    }


    public GetAllContactAdapter(Activity activity, ArrayList<ContactData> contacts, ContactsAdapterListener listener) {
        this.contacts = contacts;
        this.listener = listener;
        this.fontCrawler = new FontChangeCrawler(activity.getAssets());
        // Same list object as contacts until a non-empty query is published.
        this.filteredContacts = contacts;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_all_contact, parent, false);
        // Applies the crawler's font to the newly inflated row before the holder looks up its
        // children.
        fontCrawler.applyFontToViews((ViewGroup) v);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ContactData data = filteredContacts.get(position);
        holder.name.setText(data.getName());
        holder.phone.setText(data.getMobileNumber());

        // The checked state is set on every bind, in both branches, so a recycled row does not
        // keep the previous contact's tick.
        if(data.isSelected()){
            holder.check.setChecked(true);
        }else{
            holder.check.setChecked(false);
        }
    }

    @Override
    public int getItemCount() {
        return filteredContacts.size();
    }

    /**
     * Flips selectAll, writes the new flag to every contact and rebinds every row.
     */
    public void toggleSelectAll(){
        Log.e("onClickSelectAll", "yes");
        if(!selectAll){
            selectAll = true;
        }else{
            selectAll = false;
        }
        // Walks the full list, so contacts hidden by the current filter change too.
        for (ContactData data : contacts) {
            data.setSelected(selectAll);
        }
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<ContactData> result;
                // An empty query returns the full list itself, not a copy.
                if (charString.isEmpty()) {
                    result = contacts;
                } else {
                    List<ContactData> filteredList = new ArrayList<>();
                    for (ContactData row : contacts) {

                        // name or phone number match
                        if (row.getName().toLowerCase().contains(charString.toLowerCase()) || row.getMobileNumber().contains(charSequence)) {
                            filteredList.add(row);
                        }
                    }

                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                // Only publishResults assigns filteredContacts, on the UI thread, before
                // refreshing.
                filterResults.values = result;
                return filterResults;
            }

            @Override
            public void publishResults(CharSequence charSequence, FilterResults filterResults) {
                filteredContacts = (ArrayList<ContactData>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }
}
