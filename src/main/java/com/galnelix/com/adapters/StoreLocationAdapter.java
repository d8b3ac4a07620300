/*
 * Shows a list of StoreLocation entries as RecyclerView rows and forwards row taps to a listener.
 * Each bind fills the row's text views through bindField, which hides a view whose value is empty,
 * and through bindPhone, which styles the number. Click handlers are set once per holder and read
 * the holder's position at tap time, so the callback gets data for whichever entry the recycled
 * row currently shows.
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

import com.galnelix.com.R;
import com.galnelix.com.beans.StoreLocation;
import com.galnelix.com.utils.FontChangeCrawler;

import java.util.List;
import java.util.Objects;

public class StoreLocationAdapter extends RecyclerView.Adapter<StoreLocationAdapter.MyViewHolder> {

    public List<StoreLocation> storeLocations;
    public Context context;
    public Button directionsButton;
    public FontChangeCrawler fontCrawler;
    /**
     * Receives onNavigate with the parsed latitude and longitude, and onPhoneClick with the stored
     * mobile.
     */
    public BpStoreLocationAdapter.MyAdapterListener listener;

    public class MyViewHolder extends RecyclerView.ViewHolder   {
        public TextView name, addressLine,cityState, pinCode,phone,distance;


        public MyViewHolder(View view) {
            super(view);
            name =  view.findViewById(R.id.name);
            addressLine =  view.findViewById(R.id.addressLine);
            cityState =  view.findViewById(R.id.cityState);
            pinCode =  view.findViewById(R.id.pinCode);
            distance =  view.findViewById(R.id.distance);
            phone = view.findViewById(R.id.phone);

            directionsButton = view.findViewById(R.id.directionButton);
            directionsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty coordinate makes the tap do nothing; otherwise both are parsed with
                    // Double.parseDouble, so non-empty values must be numeric text such as
                    // "12.97".
                    if (TextUtils.isEmpty(storeLocations.get(getAdapterPosition()).getLat())
                            || TextUtils.isEmpty(storeLocations.get(getAdapterPosition()).getLongt())) {
                        return;
                    }
                    listener.onNavigate(Double.parseDouble(storeLocations.get(getAdapterPosition()).getLat()),Double.parseDouble(storeLocations.get(getAdapterPosition()).getLongt()));
                }
            });

            phone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onPhoneClick(storeLocations.get(getAdapterPosition()).getMobile());
                }
            });

        }
    }


    public StoreLocationAdapter(Context context, List<StoreLocation> storeLocations, BpStoreLocationAdapter.MyAdapterListener listener) {
        this.storeLocations = storeLocations;
        this.context = context;
        // Built from the context's assets, so context must be non-null here even though bindPhone
        // allows a null one.
        this.fontCrawler = new FontChangeCrawler(context.getAssets());
        this.listener = listener;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.store_location_layout, parent, false);
        // Fonts are applied once per inflated row and kept when the row is recycled, so binding
        // does not repeat this.
        fontCrawler.applyFontToViews((ViewGroup)itemView);
        return new MyViewHolder(itemView);
    }

    /**
     * Joins keyValue, value and measure with single spaces, dropping keyValue when it is empty;
     * e.g. "Pin Code -", "123456", "" gives "Pin Code - 123456 " with a trailing space. An empty
     * or null value hides the view.
     */
    public final void bindField(TextView textView, String keyValue, String value, String measure){
        if(!TextUtils.isEmpty(value)){
            textView.setVisibility(View.VISIBLE);
            if(TextUtils.isEmpty(keyValue))
                textView.setText(value+" "+measure);
            else
                textView.setText(keyValue+" "+value+" "+measure);
        }else{
            // The branch above sets the view back to VISIBLE.
            textView.setVisibility(View.GONE);
        }

    }

    /**
     * The number is underlined and coloured pink when a context can supply the colour resource;
     * with no context plain text is used. An empty value hides the view, so its tap handler cannot
     * fire.
     */
    public final void bindPhone(TextView phone, String value, Context context){
        if(!TextUtils.isEmpty(value)) {
            phone.setVisibility(View.VISIBLE);
            if (context != null) {
                String actionString = "Phone - " + value;
                SpannableString spannableString = new SpannableString("Phone - " + value);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.pink));
                // 8 is the length of the "Phone - " prefix, so only the number is styled
                spannableString.setSpan(foregroundColorSpan, 8, actionString.length(), 0);
                spannableString.setSpan(new UnderlineSpan(), 8, actionString.length(), 0);
                phone.setText(spannableString);
            } else {
                phone.setText("Phone - " + value);
            }
        }else {
            phone.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        StoreLocation storeLocation = storeLocations.get(position);
        bindField(holder.name,"",storeLocation.getRetailerName(),"");
        bindField(holder.addressLine,"",storeLocation.getAdd1(),"");
        // The joined text always contains ", ", so this row is never hidden, even when city and
        // state are both blank.
        bindField(holder.cityState,"",storeLocation.getCity() +", "+storeLocation.getState(),"");
        bindField(holder.pinCode,"Pin Code -",storeLocation.getPincode(),"");
        // A present distance is always shown, e.g. 2.5 becomes "Distance : 2.5 km"; an absent one
        // gives null, which hides the row.
        bindField(holder.distance,"Distance :", Objects.toString(storeLocation.getDistance(), null),"km");
        bindPhone(holder.phone,storeLocation.getMobile(),context);
    }

    @Override
    public int getItemCount() {
        // Reads the live list, so it must not be null.
        return storeLocations.size();
    }

}
