/*
 * Lists addresses in a RecyclerView and, in selection mode, lets the user pick one with a radio
 * button. selectedPosition is the shared state: tapping a row's radio button or select area sets
 * it and rebinds every row so that only that row stays checked, and getSelectedAddress reads it
 * back. Each bind writes the row position into the address's id, and the click handlers read that
 * id to know which row was tapped. A SubmitClick listener, when one is given, receives taps on the
 * actions layout.
 */
package com.galnelix.com.adapters;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.com.R;
import com.galnelix.com.beans.AddressList;
import com.galnelix.com.interfaces.SubmitClick;

import java.util.ArrayList;

public class AddressAdpter extends RecyclerView.Adapter<AddressAdpter.MyViewHolder> {
    public ArrayList<AddressList> addresses;
    /**
     * Starts at 0, so the first address counts as selected before any tap.
     */
    public int selectedPosition = 0;
    /**
     * 1 shows the radio buttons and checks the selected row, and 0 hides them; with any other
     * value the views keep whatever they showed when last bound.
     */
    public int mode;
    /**
     * Set only by the five-argument constructor; the four-argument one leaves it null.
     */
    public SubmitClick listener;

    public AddressAdpter(Activity activity, Context applicationContext, ArrayList<AddressList> addresses, int mode, SubmitClick listener) {
        this.addresses = addresses;
        this.mode = mode;
        this.listener = listener;
    }

    public AddressAdpter(Activity activity, Context applicationContext, ArrayList<AddressList> addresses, int mode) {
        this.addresses = addresses;
        this.mode = mode;

    }

    public AddressList getSelectedAddress() {
        // Returns null for an empty list; otherwise selectedPosition must still be within range,
        // or get throws.
        if (addresses.size() > 0) {
            return addresses.get(selectedPosition);
        } else {
            return null;
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cart_address_list_item, parent, false);

        return new MyViewHolder(itemView);
    }

    /**
     * Hides the view for null or empty text and shows it otherwise, so a recycled row never keeps
     * an old value or an old visibility.
     */
    public void setTextOrHide(TextView textView, String value) {
        if (TextUtils.isEmpty(value)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(value);
        }
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final AddressList address = addresses.get(position);

        // Overwrites the id with the row position on every bind; the selection check and the click
        // handlers compare against this value.
        address.setId(position);

        if (mode == 1) {
            holder.radioButton.setVisibility(View.VISIBLE);
            holder.actionsLayout.setVisibility(View.VISIBLE);
            if (address.getId() == selectedPosition) {
                holder.radioButton.setChecked(true);
            } else {
                holder.radioButton.setChecked(false);
            }
        } else if (mode == 0) {
            holder.radioButton.setVisibility(View.GONE);
            holder.actionsLayout.setVisibility(View.GONE);
        }

        // Each view gets the getter paired with it here, which is not always the field its name
        // suggests; any empty value hides its view.
        setTextOrHide(holder.nameText, address.getAddress1());
        setTextOrHide(holder.addressLine1Text, address.getAddress2());
        setTextOrHide(holder.addressLine2Text, address.getState());
        setTextOrHide(holder.cityText, address.getCity());
        setTextOrHide(holder.stateText, address.getPincode());
        setTextOrHide(holder.pinText, address.getLandmark());

        holder.radioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPosition = address.getId();
                // Rebinds every row, not just two, so the old check mark clears and the new one
                // appears.
                notifyItemRangeChanged(0, addresses.size());
            }
        });
        holder.selectArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPosition = address.getId();
                notifyItemRangeChanged(0, addresses.size());
            }
        });
        holder.actionsLayout.setVisibility(View.GONE);

        holder.actionsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the address, its position and the action code 3001 to the listener.
                listener.onAddressAction(address, position, 3001);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return addresses == null ? 0 : addresses.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView addressLine1Text;
        public TextView addressLine2Text;
        public TextView cityText;
        public TextView stateText;
        public TextView pinText;
        public LinearLayout actionsLayout;
        public RadioButton radioButton;
        public View selectArea;


        public MyViewHolder(View view) {
            super(view);
            selectArea = view.findViewById(R.id.select_area);
            nameText = view.findViewById(R.id.name_component);
            addressLine1Text = view.findViewById(R.id.address_line1_component);
            addressLine2Text = view.findViewById(R.id.address_line2_component);
            cityText = view.findViewById(R.id.city_component);
            stateText = view.findViewById(R.id.state_component);
            pinText = view.findViewById(R.id.pin_component);
            actionsLayout = view.findViewById(R.id.actions_layout);
            radioButton = view.findViewById(R.id.select_radio_button);
        }
    }
}
