// Stand-in for Glide's RequestBuilder (com.bumptech.glide, not served): only what the app calls.
// The request is loaded by Picasso into the ImageView; the listener hears Picasso's outcome.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.squareup.picasso.Callback;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;

/**
 * Unlike Glide, into returns no target and the listener's boolean result is ignored: in Glide,
 * true keeps the resource off the target, but Picasso has already set it here.
 */
public class RequestBuilder<T> {
    private final Context context;
    private final Class<T> resourceClass;
    private final RequestOptions options = new RequestOptions();
    private Object model;
    private RequestListener<T> listener;

    RequestBuilder(Context context, Class<T> resourceClass) {
        this.context = context;
        this.resourceClass = resourceClass;
    }

    public RequestBuilder<T> load(Object model) {
        this.model = model;
        return this;
    }

    public RequestBuilder<T> apply(RequestOptions requestOptions) {
        options.merge(requestOptions);
        return this;
    }

    public RequestBuilder<T> listener(RequestListener<T> requestListener) {
        this.listener = requestListener;
        return this;
    }

    public RequestBuilder<T> placeholder(int resourceId) {
        options.placeholder(resourceId);
        return this;
    }

    public RequestBuilder<T> error(int resourceId) {
        options.error(resourceId);
        return this;
    }

    public void into(final ImageView view) {
        final Target<T> target = new Target<T>() {
        };
        RequestCreator request = creator(Glide.picasso(context));
        if (request == null) {
            int fallback = options.errorId != 0 ? options.errorId : options.placeholderId;
            if (fallback != 0) view.setImageResource(fallback);
            if (listener != null) {
                listener.onLoadFailed(new GlideException("Received null or empty model"), model, target, true);
            }
            return;
        }
        if (options.placeholderId != 0) request.placeholder(options.placeholderId);
        if (options.errorId != 0) request.error(options.errorId);
        if (options.skipMemoryCache) request.memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE);
        request.into(view, new Callback() {
            @Override
            public void onSuccess() {
                if (listener != null) {
                    // Any string or Uri counts as REMOTE even on a cache hit, where Glide reports
                    // the cache; the resource is read back from the view, so it can be null.
                    DataSource source = model instanceof String || model instanceof Uri
                            ? DataSource.REMOTE : DataSource.LOCAL;
                    listener.onResourceReady(resource(view.getDrawable()), model, target, source, true);
                }
            }

            @Override
            public void onError(Exception e) {
                if (listener != null) {
                    listener.onLoadFailed(new GlideException("Failed to load resource", e), model, target, true);
                }
            }
        });
    }

    private RequestCreator creator(Picasso picasso) {
        if (model instanceof String && !((String) model).trim().isEmpty()) return picasso.load((String) model);
        if (model instanceof Uri) return picasso.load((Uri) model);
        if (model instanceof Integer) return picasso.load((Integer) model);
        if (model instanceof File) return picasso.load((File) model);
        return null;
    }

    private T resource(Drawable drawable) {
        if (resourceClass == Bitmap.class && drawable instanceof BitmapDrawable) {
            return resourceClass.cast(((BitmapDrawable) drawable).getBitmap());
        }
        return resourceClass.isInstance(drawable) ? resourceClass.cast(drawable) : null;
    }
}
