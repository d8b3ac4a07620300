// Stand-in for Glide's GlideException (com.bumptech.glide, not served): only what the app calls.
package com.bumptech.glide.load.engine;

import java.util.ArrayList;
import java.util.List;

public final class GlideException extends Exception {
    public GlideException(String message) {
        super(message);
    }

    public GlideException(String message, Throwable cause) {
        super(message, cause);
    }

    /** The innermost causes of the failure (the exception itself when it has no cause). */
    public List<Throwable> getRootCauses() {
        List<Throwable> causes = new ArrayList<>();
        Throwable root = this;
        while (root.getCause() != null && root.getCause() != root) root = root.getCause();
        causes.add(root);
        return causes;
    }
}
