package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Wraps ItemSerialData with Credentials under capitalised "Data" and "Authentication" keys.
 */
public class ItemSerialRequest {

    @Expose
    @SerializedName("Data")
    private ItemSerialData data;

    @Expose
    @SerializedName("Authentication")
    private Credentials authentication;

    /**
     * @param authentication the authentication to set
     */
    public void setAuthentication(Credentials authentication) {
        this.authentication = authentication;
    }

    /**
     * @param data the data to set
     */
    public void setData(ItemSerialData data) {
        this.data = data;
    }

}
