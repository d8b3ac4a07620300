// Stand-in for Glide's DiskCacheStrategy (com.bumptech.glide, not served): the values the app uses.
package com.bumptech.glide.load.engine;

public enum DiskCacheStrategy {
    ALL, AUTOMATIC
}
