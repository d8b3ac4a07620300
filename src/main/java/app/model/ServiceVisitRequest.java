package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Wrapper keys are lowercase "authentication" and "data", unlike the capitalised keys of the other
 * request wrappers.
 */
public class ServiceVisitRequest {
    @Expose
    @SerializedName("authentication")
    private Credentials authentication;
    @Expose
    @SerializedName("data")
    private ServiceVisitDetails data;

    /**
     * @param authentication the authentication to set
     */
    public void setAuthentication(Credentials authentication) {
        this.authentication = authentication;
    }

    /**
     * @param data the data to set
     */
    public void setData(ServiceVisitDetails data) {
        this.data = data;
    }
}
