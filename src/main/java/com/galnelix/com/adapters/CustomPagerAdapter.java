/*
 * Supplies ViewPager pages, one for each IspData, each showing an image loaded from the item's URL
 * with a progress bar while it loads. instantiateItem inflates a fresh page, adds it to the
 * container and returns the page view itself as the page key. That is why isViewFromObject
 * compares by identity and destroyItem removes that same view. Every page title is an empty
 * string.
 */
package com.galnelix.com.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.viewpager.widget.PagerAdapter;

import com.galnelix.com.R;
import com.galnelix.com.beans.IspData;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

public class CustomPagerAdapter extends PagerAdapter {
    public ArrayList<IspData> ispList;
    public Context context;

    public CustomPagerAdapter(Context context, ArrayList<IspData> ispList) {
        this.context = context;
        this.ispList = ispList;
    }

    @Override
    public int getCount() {
        return ispList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return "";
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        IspData ispData = ispList.get(position);
        LayoutInflater inflater = LayoutInflater.from(context);
        ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.isp_item, container, false);
        final ImageView ispImageView = layout.findViewById(R.id.isp_image);
        final ProgressBar progressBar = layout.findViewById(R.id.progress_bar);
        progressBar.setVisibility(View.VISIBLE);
        // An empty URL skips loading and shows the placeholder straight away.
        if (!ispData.url.isEmpty()) {
            RequestCreator requestCreator = Picasso.get().load(ispData.url);
            // Picasso falls back to the placeholder on failure, and both callbacks hide the
            // progress bar.
            requestCreator.error(R.drawable.ic_localcare_placeholder);
            requestCreator.into(ispImageView, new Callback() {
                @Override
                public void onSuccess() {
                    //Image loaded successfully...
                    progressBar.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onError(Exception e) {
                    //Error occurred while loading image...
                    progressBar.setVisibility(View.INVISIBLE);
                }

            });
        } else {
            //Image is not available...
            ispImageView.setImageResource(R.drawable.ic_localcare_placeholder);
            progressBar.setVisibility(View.INVISIBLE);
        }
        container.addView(layout);
        // The returned view is the key that ViewPager later hands to isViewFromObject and
        // destroyItem.
        return layout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }


}
