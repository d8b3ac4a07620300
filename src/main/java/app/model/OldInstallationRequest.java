package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Uses capitalised "Authentication" and "Data" keys, the Data part being a ProductDetails2.
 */
public class OldInstallationRequest {
    @Expose
    @SerializedName("Authentication")
    private Credentials authentication;
    @Expose
    @SerializedName("Data")
    private ProductDetails2 data;

    /**
     * @param authentication the authentication to set
     */
    public void setAuthentication(Credentials authentication) {
        this.authentication = authentication;
    }

    /**
     * @param oldCusInsProData the data to set
     */
    public void setData(ProductDetails2 oldCusInsProData) {
        this.data = oldCusInsProData;
    }
}
