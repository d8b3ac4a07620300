// Stand-in for Glide's RequestManager (com.bumptech.glide, not served): only what the app calls.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

public class RequestManager {
    private final Context context;

    RequestManager(Context context) {
        this.context = context;
    }

    public RequestBuilder<Bitmap> asBitmap() {
        return new RequestBuilder<>(context, Bitmap.class);
    }

    public RequestBuilder<Drawable> asDrawable() {
        return new RequestBuilder<>(context, Drawable.class);
    }

    public RequestBuilder<Drawable> load(Object model) {
        return asDrawable().load(model);
    }

    /** Cancels the view's pending load and clears what it shows. */
    public void clear(View view) {
        if (view instanceof ImageView) {
            Glide.picasso(context).cancelRequest((ImageView) view);
            ((ImageView) view).setImageDrawable(null);
        }
    }
}
