package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Wraps TypeDateData with Credentials under "Data" and "Authentication".
 */
public class TypeDateRequest {

    @Expose
    @SerializedName("Authentication")
    private Credentials authentication;
    @Expose
    @SerializedName("Data")
    private TypeDateData data;

    /**
     * @param authentication the authentication to set
     */
    public void setAuthentication(Credentials authentication) {
        this.authentication = authentication;
    }

    /**
     * @param data the data to set
     */
    public void setData(TypeDateData data) {
        this.data = data;
    }
}
