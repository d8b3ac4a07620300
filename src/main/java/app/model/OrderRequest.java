package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Wraps OrderData with Credentials, keyed "Data" and "Authentication" with capital letters.
 */
public class OrderRequest {

    @Expose
    @SerializedName("Authentication")
    private Credentials authentication;
    @Expose
    @SerializedName("Data")
    private OrderData data;

    /**
     * @param authentication the authentication to set
     */
    public void setAuthentication(Credentials authentication) {
        this.authentication = authentication;
    }

    /**
     * @param orderIDData the data to set
     */
    public void setData(OrderData orderIDData) {
        this.data = orderIDData;
    }
}
