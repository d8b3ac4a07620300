package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of a notification status update.
 */
public class CustomerEnvelope {
    @Expose
    @SerializedName("Authentication")
    public Credentials authentication;
    @Expose
    @SerializedName("Data")
    public CustomerDetails data;
}
