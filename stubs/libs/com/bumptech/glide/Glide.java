// Stand-in for Glide (com.bumptech.glide, not served): only what the app calls. Image loading is
// handed on to Picasso 2.71828.
package com.bumptech.glide;

import android.content.Context;
import android.view.View;

import com.squareup.picasso.Picasso;

public final class Glide {
    private Glide() {
    }

    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }

    public static RequestManager with(View view) {
        return new RequestManager(view.getContext());
    }

    /** Picasso's singleton; built here when its content provider has not given it a context. */
    static synchronized Picasso picasso(Context context) {
        try {
            return Picasso.get();
        } catch (IllegalStateException noProviderContext) {
            Picasso picasso = new Picasso.Builder(context.getApplicationContext()).build();
            Picasso.setSingletonInstance(picasso);
            return picasso;
        }
    }
}
