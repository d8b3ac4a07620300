// Stand-in for Glide's RequestOptions (com.bumptech.glide, not served): only what the app calls.
package com.bumptech.glide.request;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class RequestOptions {
    public int placeholderId;
    public int errorId;
    public boolean skipMemoryCache;

    public RequestOptions placeholder(int resourceId) {
        placeholderId = resourceId;
        return this;
    }

    public RequestOptions error(int resourceId) {
        errorId = resourceId;
        return this;
    }

    public RequestOptions skipMemoryCache(boolean skip) {
        skipMemoryCache = skip;
        return this;
    }

    /** Picasso keeps its own disk cache (the HTTP cache), so the strategy changes nothing here. */
    public RequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return this;
    }

    /** Picasso has no timeout per request; its downloader's timeouts apply. */
    public RequestOptions timeout(int timeoutMs) {
        return this;
    }

    /** Takes over the options that are set in other. */
    public void merge(RequestOptions other) {
        if (other.placeholderId != 0) placeholderId = other.placeholderId;
        if (other.errorId != 0) errorId = other.errorId;
        skipMemoryCache |= other.skipMemoryCache;
    }
}
