// Stand-in for Glide's Target (com.bumptech.glide, not served): the app uses it only as a type.
package com.bumptech.glide.request.target;

public interface Target<R> {
}
