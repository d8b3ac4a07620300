/*
 * Callers assign both public fields directly; Gson writes them under the annotated keys and, by
 * default, drops any that are left null.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of a registered-mobile change.
 */
public class MobileChangeEnvelope {
    @Expose
    @SerializedName("Authentication")
    public Credentials authentication;
    @Expose
    @SerializedName("Data")
    public MobileChangeRequest data;
}
