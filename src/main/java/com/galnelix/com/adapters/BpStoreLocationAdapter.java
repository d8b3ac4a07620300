/*
 * Shows store locations as RecyclerView cards with name, address, city and state, pin code and a
 * tappable mobile number, and sends taps to a MyAdapterListener. setJoinedText fills the plain
 * lines and hides any whose value is empty; setLabeledText puts a label before the mobile number
 * and styles it as a link. The view holder reads the row's location at tap time, then asks the
 * listener to navigate to its coordinates or to call its number. When the context field is null,
 * binding uses the application instance from AnalyticsApplication for string resources.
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
import com.galnelix.com.beans.BpStoreLocation;
import com.galnelix.com.utils.AnalyticsApplication;
import com.galnelix.com.utils.FontChangeCrawler;

import java.util.List;

public class BpStoreLocationAdapter extends RecyclerView.Adapter<BpStoreLocationAdapter.MyViewHolder> {
    public List<BpStoreLocation> locations;
    public Context context;
    public FontChangeCrawler fontCrawler;

    /**
     * Set by the constructor; the click handlers call it without a null check, so callers must
     * pass a listener.
     */
    public MyAdapterListener listener = null;

    public BpStoreLocationAdapter(Context context, List<BpStoreLocation> locations, MyAdapterListener listener) {
        this.locations = locations;
        this.context = context;
        fontCrawler = new FontChangeCrawler(context.getAssets());
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_bp_store, parent, false);
        // Fonts are applied once for each inflated row; rebinding does not apply them again.
        fontCrawler.applyFontToViews((ViewGroup) itemView);
        return new MyViewHolder(itemView);
    }

    /**
     * Joins header, body and footer with single spaces and drops an empty header. For example, "",
     * "X", "" gives "X " with a trailing space. An empty body hides the view, and a non-empty
     * body makes it visible again.
     */
    public final void setJoinedText(TextView textView, String headerWords, String bodyWord, String footerWord) {
        if (!TextUtils.isEmpty(bodyWord)) {
            textView.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(headerWords)) {
                textView.setText(bodyWord + " " + footerWord);
            } else {
                textView.setText(headerWords + " " + bodyWord + " " + footerWord);
            }
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * With a context, the label and value become one SpannableString; without one, the same text
     * is set as plain text, taking the label from this.context or the application instance.
     */
    public final void setLabeledText(TextView textView, String valueToShow, Context context) {
        if (!TextUtils.isEmpty(valueToShow)) {
            textView.setVisibility(View.VISIBLE);
            if (context != null) {
                valueToShow = context.getResources().getString(R.string.lbl_phone_number) + valueToShow;
                // The span range assumes the label plus value is at least eight characters long;
                // setSpan throws if the text is shorter.
                SpannableString spannable = new SpannableString(valueToShow);
                // colour and underline everything after the first 8 characters
                spannable.setSpan(
                        new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimary)),
                        8,
                        valueToShow.length(), 0);
                spannable.setSpan(new UnderlineSpan(), 8, valueToShow.length(), 0);
                textView.setText(spannable);
            } else {
                if (this.context == null) {
                    // Stores the application instance in the field so later calls reuse it.
                    this.context = AnalyticsApplication.Companion.getInstance();
                }
                textView.setText(this.context.getResources().getString(R.string.lbl_phone_number) + valueToShow);
            }
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        BpStoreLocation storeLocation = locations.get(position);

        // Both separators are empty, so setJoinedText gives the value plus a trailing space; for
        // example, Main St becomes "Main St ".
        String headerSeparatingWords = "";
        String footerSeparatingWords = "";

        setJoinedText(holder.titleText, headerSeparatingWords, storeLocation.getBpname(), footerSeparatingWords);
        setJoinedText(holder.subtitleText, headerSeparatingWords, storeLocation.getAdd1(), footerSeparatingWords);
        // Built by concatenation, so this value is never empty and the city line is always shown;
        // a null city or state appears as the text null.
        setJoinedText(holder.cityText, headerSeparatingWords, storeLocation.getCity() + ", " + storeLocation.getState(), footerSeparatingWords);
        if (context == null) {
            context = AnalyticsApplication.Companion.getInstance();
        }
        // The pin code line takes the pin label as its header, giving the label, a space, the code
        // and a trailing space.
        setJoinedText(holder.phoneText, context.getResources().getString(R.string.lbl_pin_code), storeLocation.getPincode(), footerSeparatingWords);

        setLabeledText(holder.linkText, storeLocation.getMobile(), context);
    }

    @Override
    public int getItemCount() {
        return locations.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public TextView subtitleText;
        public TextView cityText;
        public TextView phoneText;
        public TextView linkText;
        public Button directionsButton;

        public MyViewHolder(View view) {
            super(view);
            titleText = view.findViewById(R.id.title_component);
            subtitleText = view.findViewById(R.id.name_component);
            cityText = view.findViewById(R.id.city_state_component);
            phoneText = view.findViewById(R.id.pincode_component);
            TextView extraPhoneText = view.findViewById(R.id.extra_phone_component);
            linkText = view.findViewById(R.id.mobile_component);
            directionsButton = view.findViewById(R.id.navigate_button);
            directionsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at tap time so moved rows still map to their current
                    // data; a missing latitude or longitude makes the tap do nothing.
                    if (TextUtils.isEmpty(locations.get(getAdapterPosition()).getLat())
                            || TextUtils.isEmpty(locations.get(getAdapterPosition()).getLongt())) {
                        return;
                    }
                    // Both strings must parse as doubles; Double.parseDouble throws
                    // NumberFormatException on any other text.
                    listener.onNavigate(Double.parseDouble(locations.get(getAdapterPosition()).getLat()), Double.parseDouble(locations.get(getAdapterPosition()).getLongt()));
                }
            });
            linkText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onPhoneClick(locations.get(getAdapterPosition()).getMobile());
                }
            });
        }
    }

    public interface MyAdapterListener {
        void onNavigate(double latitude, double longitude);
        /**
         * Has an empty default, so listeners need not implement it; nothing in this adapter calls
         * it.
         */
        default void onLinkClick(String url) {
        }
        void onPhoneClick(String number);
    }
}
