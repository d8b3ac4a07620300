package com.galnelix.remote;

import android.content.Context;

/**
 * Gives view models the application context and its strings without holding an activity.
 */
public class ResourceProvider {

    private final Context context;

    public ResourceProvider(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public String getString(int resId) {
        return context.getString(resId);
    }
}
