/*
 * A write-only request body: callers fill both fields through the setters, and Gson serializes the
 * private fields directly under their annotated keys.
 */
package app.model;

import com.galnelix.com.request.CustomerDetailWithRegNum;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Wraps CustomerDetailWithRegNum with Credentials under "Data" and "Authentication".
 */
public class CustomerDetailsRequest {

    @Expose
    @SerializedName("Authentication")
    private Credentials authentication;
    @Expose
    @SerializedName("Data")
    private CustomerDetailWithRegNum data;

    /**
     * A setter left uncalled leaves its key null, which Gson omits by default.
     */
    public void setAuthentication(Credentials authentication) {
        this.authentication = authentication;
    }

    public void setData(CustomerDetailWithRegNum data) {
        this.data = data;
    }
}
