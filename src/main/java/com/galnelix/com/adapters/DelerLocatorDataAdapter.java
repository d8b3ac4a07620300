/*
 * Shows two location lists in one RecyclerView, with store entries first and business-partner
 * entries after them, all inflated from the same row layout. Positions below the store list's size
 * index storeLocation directly. Later positions subtract that size to index bpStoreLocations, so
 * both lists must stay in step with getItemCount. Each row hides any field whose value is empty.
 * Its direction button and phone text do not act on their own; they pass the chosen coordinates or
 * number to the shared MyAdapterListener.
 */
package com.galnelix.com.adapters;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.razorpay.R;
import com.galnelix.com.beans.BpStoreLocation;
import com.galnelix.com.beans.StoreLocation;
import com.galnelix.com.interfaces.MyAdapterListener;
import com.galnelix.com.utils.AnalyticsApplication;

import java.util.List;
import java.util.Objects;

public class DelerLocatorDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for resource lookups while binding. It may be null; business-partner binding then
     * replaces it with the application instance.
     */
    public Context ctx;
    public List<StoreLocation> storeLocation;
    public List<BpStoreLocation> bpStoreLocations;
    public MyAdapterListener listener;
    /**
     * Prefix for store pin codes only. Business-partner rows read their label from a string
     * resource instead.
     */
    private final String PINCODE = "Pin Code -";
    public DelerLocatorDataAdapter(Context ctx, List<StoreLocation> storeLocation, List<BpStoreLocation> bpStoreLocations, MyAdapterListener listener) {
        this.ctx = ctx;
        this.storeLocation = storeLocation;
        this.bpStoreLocations = bpStoreLocations;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types share row_delerlocator. The holder class decides which fields are bound
        // and which list its clicks read from.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_delerlocator, parent, false);
        RecyclerView.ViewHolder viewHolder = null;

        // 0 = store entry, 1 = business partner entry
        if(viewType == 0){
            viewHolder = new StoreViewHolder(v);
        }

        if(viewType == 1){
            viewHolder = new BpViewHolder(v);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final StoreLocation storeL;
        final BpStoreLocation bpStoreL;

        if(holder instanceof StoreViewHolder){
            // Store rows occupy positions 0 to storeLocation.size() - 1, so the position indexes
            // storeLocation without an offset.
            storeL = storeLocation.get(position);

            setLabeledText(((StoreViewHolder) holder).name, "", storeL.getRetailerName(), "");
            setLabeledText(((StoreViewHolder) holder).address, "",  storeL.getAdd1(), "");
            // The joined text always contains ", ", so it is never empty and this row is never
            // hidden.
            setLabeledText(((StoreViewHolder) holder).city, "",  storeL.getCity() + ", "+storeL.getState(), "");
            setLabeledText(((StoreViewHolder) holder).pinCode, PINCODE, storeL.getPincode(), "");
            // Objects.toString gives the number, so a distance of 2.5 shows as "Distance : 2.5 km";
            // an absent distance gives null, which hides the row.
            setLabeledText(((StoreViewHolder) holder).distance, "Distance :", Objects.toString(storeL.getDistance(), null), "km");
            setPhoneText(((StoreViewHolder) holder).phone, storeL.getMobile(), ctx);
        }

        if(holder instanceof BpViewHolder){
            // Shifts past the store entries. With 3 stores, adapter position 5 reads
            // bpStoreLocations.get(2).
            bpStoreL = bpStoreLocations.get(position - storeLocation.size());

            setLabeledText(((BpViewHolder) holder).name, "", bpStoreL.getBpname(), "");
            setLabeledText(((BpViewHolder) holder).address, "",  bpStoreL.getAdd1(), "");
            setLabeledText(((BpViewHolder) holder).city, "",  bpStoreL.getCity() + ", "+bpStoreL.getState(), "");
            // The replacement is stored in the field, so later binds reuse it instead of looking
            // it up again.
            if(ctx == null){
                ctx = AnalyticsApplication.Companion.getInstance();
            }
            setLabeledText(((BpViewHolder) holder).pinCode, ctx.getResources().getString(R.string.pincode_label), bpStoreL.getPincode(), "");
            setPhoneText(((BpViewHolder) holder).phone, bpStoreL.getMobile(), ctx);
        }
    }

    @Override
    public int getItemCount() {
        // Row count is the two sizes added together, e.g. 3 stores and 2 partners give 5 rows.
        return storeLocation.size()+bpStoreLocations.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 stores and 2 partners, positions 0 to 2 return 0 and positions 3 to 4 return 1.
        // Anything past both lists returns -1.
        if (position < storeLocation.size()) {
            return 0;
        } else if (position - storeLocation.size() < bpStoreLocations.size()) {
            return 1;
        }
        return -1;
    }

    /**
     * Hides the view when value is null or empty. Otherwise it joins label, value and suffix with
     * single spaces and drops the label when it is empty. An empty suffix still leaves a trailing
     * space, e.g. "Pin Code - 123 ".
     */
    public final void setLabeledText(TextView textView, String label, String value, String append){
        if(!TextUtils.isEmpty(value)){
            textView.setVisibility(View.VISIBLE);
            if(TextUtils.isEmpty(label)){
                textView.setText(value + " " + append);
            }else{
                textView.setText(label + " " + value + " " + append);
            }
        }else{
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the view when the number is empty; otherwise it prefixes "Phone - ". When a context is
     * available, only the number part is coloured and underlined; without one, the text stays
     * plain.
     */
    public final void setPhoneText(TextView textView, String value, Context ctx){
        String phone = "Phone - ";
        if(!TextUtils.isEmpty(value)){
            textView.setVisibility(View.VISIBLE);
            if(ctx != null) {
                SpannableString ss = new SpannableString(phone + value);
                //Highlighting the phone number
                ss.setSpan(new ForegroundColorSpan(ctx.getResources().getColor(R.color.colorCall)), phone.length(), (phone + value).length(), 0);
                ss.setSpan(new UnderlineSpan(), phone.length(), (phone + value).length(), 0);
                textView.setText(ss);
            }else{
                textView.setText(phone + value);
            }
        }else{
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Holder for store rows, the only rows that bind the distance view.
     */
    public class StoreViewHolder extends RecyclerView.ViewHolder{

        public TextView name, address, city, pinCode, distance, phone;
        public Button direction;

        public StoreViewHolder(View itemView) {
            super(itemView);

            name = itemView.findViewById(R.id.name);
            address = itemView.findViewById(R.id.address);
            city = itemView.findViewById(R.id.city);
            pinCode = itemView.findViewById(R.id.pin_code);
            distance = itemView.findViewById(R.id.kmlabel);
            phone = itemView.findViewById(R.id.phone_storelocator);

            direction = itemView.findViewById(R.id.getdirection);
            direction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        double lat;
                        double lng;

                        // Latitude and longitude are held as strings. A missing entry or a
                        // non-numeric value throws, the exception is caught below, and the
                        // listener is not called for that row.
                        lat = Double.parseDouble(storeLocation.get(getAdapterPosition()).getLat());
                        lng = Double.parseDouble(storeLocation.get(getAdapterPosition()).getLongt());

                        listener.onLocationSelected(lat, lng);
                    } catch (NumberFormatException | NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            });

            phone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the store's mobile number, not an address, to onAddressSelected.
                    listener.onAddressSelected(storeLocation.get(getAdapterPosition()).getMobile());
                }
            });
        }
    }

    /**
     * Holder for business-partner rows. Every lookup into bpStoreLocations subtracts
     * storeLocation.size() from the adapter position.
     */
    public class BpViewHolder extends RecyclerView.ViewHolder {

        public TextView name, address, city, pinCode, phone;
        public Button direction;

        public BpViewHolder(View itemView) {
            super(itemView);

            name = itemView.findViewById(R.id.name);
            address = itemView.findViewById(R.id.address);
            city = itemView.findViewById(R.id.city);
            pinCode = itemView.findViewById(R.id.pin_code);
            TextView distance = itemView.findViewById(R.id.kmlabel);
            phone = itemView.findViewById(R.id.phone_storelocator);

            direction = itemView.findViewById(R.id.getdirection);
            direction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Double lat, lng;
                        // Uses the same offset as onBindViewHolder. Any exception from parsing or
                        // indexing is caught and printed, so the click then does nothing.
                        lat = Double.parseDouble(bpStoreLocations.get(getAdapterPosition() - storeLocation.size()).getLat());
                        lng = Double.parseDouble(bpStoreLocations.get(getAdapterPosition() - storeLocation.size()).getLongt());

                        if (lat != null && lng != null) {
                            listener.onLocationSelected(lat, lng);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });

            phone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the partner's mobile number through the same callback that store
                    // rows use.
                    listener.onAddressSelected(bpStoreLocations.get(getAdapterPosition() - storeLocation.size()).getMobile());
                }
            });
        }
    }
}
