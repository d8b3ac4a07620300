// Stand-in for Glide's DataSource (com.bumptech.glide, not served): where a loaded resource came from.
package com.bumptech.glide.load;

public enum DataSource {
    LOCAL, REMOTE
}
