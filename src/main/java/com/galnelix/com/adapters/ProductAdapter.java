/*
 * Shows a list of product records in a RecyclerView, lets the user narrow it by name or serial
 * number, and reports taps on two action views to a ProductClicks callback. Two lists are kept:
 * products holds everything, while filteredProducts is what getItemCount and onBindViewHolder
 * read, and the filter swaps that reference. removeProduct deletes an item from both lists. Once
 * products is empty, it logs in again through WebServiceHandler. The answer reaches onResponse,
 * which reads the activity saved by removeProduct, so that method must have run before a response
 * is handled.
 */
package com.galnelix.com.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.com.activity.ProductNotFoundActvity;
import com.galnelix.com.beans.ProductDetailsResponse;
import com.galnelix.com.interfaces.ProductClicks;
import com.galnelix.com.retrofit.ApiInterface.ResponseParserIF;
import com.galnelix.com.utils.Common;
import com.galnelix.com.utils.FontChangeCrawler;
import com.galnelix.com.utils.UserPerference;
import com.galnelix.handler.WebServiceHandler;
import com.galnelix.response.LoginResponse;
import com.razorpay.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.MyViewHolder> implements Filterable, ResponseParserIF {
    /**
     * Full product list; the filter always searches this one, never filteredProducts.
     */
    public List<ProductDetailsResponse.ProductData> products;
    /**
     * Rows currently shown; adapter positions index into this list.
     */
    public List<ProductDetailsResponse.ProductData> filteredProducts;
    public Context context;
    public Activity activity;
    public FontChangeCrawler fontCrawler;
    public ProductClicks clicks;

    /**
     * Holds one row's views and forwards clicks on the two action views to the callback, each with
     * its own action code.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView subtitleView;
        public TextView titleView;
        public ImageView imageView;
        public TextView installDateView;
        public TextView locationView;
        public View locationContainer;
        public ProgressBar progressBar;
        public TextView tagView;
        public TextView secondActionView;
        public View firstActionView;
        /**
         * Held weakly, so the holder does not keep the callback object from being collected.
         */
        public WeakReference<ProductClicks> clicksRef;


        public MyViewHolder(View view, ProductClicks clicks) {
            super(view);
            clicksRef = new WeakReference<>(clicks);

            titleView = view.findViewById(R.id.title);
            subtitleView = view.findViewById(2131362077);
            locationView = view.findViewById(2131362852);
            TextView nameView = view.findViewById(2131363315);
            imageView = view.findViewById(2131362385);
            locationContainer = view.findViewById(2131362792);
            progressBar = view.findViewById(2131362730);
            tagView = view.findViewById(2131362411);
            installDateView = view.findViewById(2131362403);
            firstActionView = view.findViewById(2131362488);
            secondActionView = view.findViewById(2131361983);
            // Default label; onBindViewHolder may replace it or hide the tag for each product.
            tagView.setText(" IOT  ");
            firstActionView.setOnClickListener(this);
            tagView.setOnClickListener(this);
            secondActionView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            // Skips clicks while the row has no adapter position or a position past the end of the
            // shown list, and ignores clicks on the tag view even though it has this listener.
            if (getAdapterPosition() != RecyclerView.NO_POSITION && getAdapterPosition() < filteredProducts.size() && view.getId() != tagView.getId()) {
                int id = view.getId();
                if (id == firstActionView.getId()) {
                    // Passes the shown position, the action code and the product from
                    // filteredProducts, so under an active filter the position refers to the
                    // filtered list, not to products.
                    clicksRef.get().onProductClick(getAdapterPosition(), 10002, filteredProducts.get(getAdapterPosition()));
                } else if (id == secondActionView.getId()) {
                    clicksRef.get().onProductClick(getAdapterPosition(), 10003, filteredProducts.get(getAdapterPosition()));
                }
            }
        }
    }


    /**
     * The font crawler is built only when the context is alive; onCreateViewHolder checks it for
     * null before use.
     */
    public ProductAdapter(Context context, List<ProductDetailsResponse.ProductData> products, ProductClicks clicks) {
        this.products = products;
        this.context = context;
        if (context != null && Common.isActivityAlive(context))
            fontCrawler = new FontChangeCrawler(context.getAssets());
        this.clicks = clicks;
        // Shares the list object with products, so removeProduct also shrinks the shown list.
        this.filteredProducts = products;
    }

    /**
     * Issues a login request with request code 100 and this adapter as the response handler;
     * onResponse reacts only to that code.
     */
    public void loadProducts(Activity activity) {
        UserPerference perference = new UserPerference(activity);
        String uname = perference.getUsername();
        String password = perference.getPassword();
        WebServiceHandler handler = new WebServiceHandler(activity);
        handler.login(context, 100, this);
    }

    /**
     * Removes the item at index from products and the same object from the shown list. Example:
     * products [A,B,C] with the filter showing [B,C]; removeProduct(act, 1) removes B, finds it at
     * shown index 0, removes it there and animates row 0 away. Without a filter both fields point
     * at one list, so index is used directly and the single remove covers both.
     */
    public void removeProduct(Activity activity, int index) {
        // Saved for onResponse, which checks that this activity is alive and passes it to
        // saveLoginResponse and UserPerference.
        this.activity = activity;
        ProductDetailsResponse.ProductData removed = products.remove(index);
        int shownIndex = filteredProducts == products ? index : filteredProducts.indexOf(removed);
        // A second remove on the shared list would delete a different item, so it runs only when
        // the two lists are distinct objects.
        if (filteredProducts != products && shownIndex >= 0)
            filteredProducts.remove(shownIndex);
        if (shownIndex >= 0) {
            notifyItemRemoved(shownIndex);
            // Rebinds rows from the removed position on, so their positions and transition names
            // match their new places.
            notifyItemRangeChanged(shownIndex, filteredProducts.size());
        }
        // An emptied list triggers a fresh login to fetch the product list again.
        if (products == null || products.isEmpty())
            loadProducts(activity);
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Position indexes the filtered list, matching getItemCount.
        ProductDetailsResponse.ProductData product = filteredProducts.get(position);
        holder.titleView.setText(product.getProductName());
        holder.subtitleView.setText(product.getSubtitle());
        setInstallationDate(holder.installDateView, product);
        // Serial number and location are joined with a comma when both exist, e.g. "SN12,
        // Kitchen". When only one exists, it is shown alone, and with neither the location block
        // is hidden. Every branch sets visibility because holders are reused and a row could
        // otherwise keep a previous product's state.
        if (!TextUtils.isEmpty(product.getSerialNumber()) && !TextUtils.isEmpty(product.getLocation())) {
            holder.locationContainer.setVisibility(View.VISIBLE);
            holder.locationView.setVisibility(View.VISIBLE);
            holder.locationView.setText(product.getSerialNumber() + ", " + product.getLocation());
        } else {
            if (!TextUtils.isEmpty(product.getSerialNumber())) {
                holder.locationContainer.setVisibility(View.VISIBLE);
                holder.locationView.setVisibility(View.VISIBLE);
                holder.locationView.setText(product.getSerialNumber());
            } else if (!TextUtils.isEmpty(product.getLocation())) {
                holder.locationContainer.setVisibility(View.VISIBLE);
                holder.locationView.setVisibility(View.VISIBLE);
                holder.locationView.setText(product.getLocation());
            } else {
                holder.locationContainer.setVisibility(View.GONE);
                holder.locationView.setVisibility(View.GONE);
            }
        }

        // Stays visible until Picasso reports success or failure; the empty-URL branch hides it at
        // once.
        holder.progressBar.setVisibility(View.VISIBLE);

        // Transition names exist only from Lollipop on; the position suffix keeps them distinct
        // across rows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            holder.imageView.setTransitionName("profile" + position);
            holder.titleView.setTransitionName("pname" + position);
        }

        // An empty URL skips the network request and sets the placeholder image directly.
        if (!product.getImageUrl().isEmpty()) {
            RequestCreator creator = Picasso.get().load(product.getImageUrl());
            // A failed load shows the same drawable as the empty-URL placeholder.
            creator.error(2131231082);
            creator.into(holder.imageView, new Callback() {
                @Override
                public void onError(Exception ex) {
                    holder.progressBar.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onSuccess() {
                    holder.progressBar.setVisibility(View.INVISIBLE);
                }
            });
        } else {
            holder.imageView.setImageResource(2131231082);
            holder.progressBar.setVisibility(View.INVISIBLE);
        }
        // IoT products with a ballast value hide the tag with GONE, and non-IoT products get
        // INVISIBLE. IoT products with an empty ballast show the default label.
        if (product.getIotStatus().equalsIgnoreCase("yes") && !product.getBallast().isEmpty()) {
            holder.tagView.setText("Update Ballast");
            holder.tagView.setVisibility(View.GONE);
        } else if (!product.getIotStatus().equalsIgnoreCase("yes") || !product.getBallast().isEmpty())
            holder.tagView.setVisibility(View.INVISIBLE);
        else {
            holder.tagView.setText(" IOT  ");
            holder.tagView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(2131558712, parent, false);

        if (fontCrawler != null)
            fontCrawler.applyFontToViews((ViewGroup) v);

        return new MyViewHolder(v, clicks);
    }

    /**
     * An empty or null date clears the text so a reused row does not keep the previous product's
     * date.
     */
    public void setInstallationDate(TextView view, ProductDetailsResponse.ProductData data) {
        if (TextUtils.isEmpty(data.getInstallationDate()))
            view.setText("");
        else
            view.setText("Installation Date: " + data.getInstallationDate());
    }

    @Override
    public void onResponse(Object result, int from, int errorCode) {
        // Only results for request code 100 are handled; others are ignored.
        if (from == 100) {
            LoginResponse response = (LoginResponse) result;
            if (Common.isActivityAlive(activity)) {
                // Status "1" counts as success: the login response is saved, and if its product
                // list is empty, ProductNotFoundActvity opens and the promotion flag is set. Any
                // other status shows the shared error message.
                if (response.getResponseStatus().equals("1")) {
                    Common.saveLoginResponse(response, activity);
                    if (response.getProductList().size() <= 0) {
                        Intent intent = new Intent(this.context, ProductNotFoundActvity.class);
                        // NEW_TASK lets a non-activity context start the screen, and with
                        // CLEAR_TASK the existing task's activities are finished first.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                        this.context.startActivity(intent);
                        UserPerference perference = new UserPerference(activity);
                        perference.setPromotion(true);
                    }
                } else {
                    if (this.context != null)
                        Common.showErrorMessage(this.context);
                }

            }
        }
    }

    @Override
    public int getItemCount() {
        return filteredProducts.size();
    }

    @Override
    public Filter getFilter() {
        // Returns a new Filter on each call; both of its methods act on this adapter's fields.
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<ProductDetailsResponse.ProductData> results;
                if (charString.isEmpty()) {

                    results = products;
                } else {

                    List<ProductDetailsResponse.ProductData> filteredList = new ArrayList<>();
                    for (ProductDetailsResponse.ProductData row : products) {
                        if (row.getProductName().toLowerCase().contains(charString.toLowerCase()) || row.getSerialNumber().toLowerCase().contains(charSequence.toString().toLowerCase())) {
                            filteredList.add(row);
                        }
                    }
                    results = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = results;
                return filterResults;
            }

            @Override
            public void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the UI thread; because this replaces the reference, removeProduct
                // compares the two fields by identity.
                filteredProducts = (ArrayList<ProductDetailsResponse.ProductData>) filterResults.values;

                // refresh the list with filtered data
                notifyDataSetChanged();
            }
        };
    }
}
