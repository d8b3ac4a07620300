package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Data part of ProfileRequest. "ImageUrl", "Dob" and "Doa" are capitalised while "name" and
 * "email" are not; keys must match exactly.
 */
public class CustomerProfile {

    @Expose
    @SerializedName("ImageUrl")
    private String imageUrl;
    /**
     * Dob and Doa are sent as the given strings, with no date parsing.
     */
    @Expose
    @SerializedName("Dob")
    private String dob;
    @Expose
    @SerializedName("Doa")
    private String doa;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("email")
    private String email;

    /**
     * @param doa the doa to set
     */
    public void setDoa(String doa) {
        this.doa = doa;
    }
    /**
     * @param dob the dob to set
     */
    public void setDob(String dob) {
        this.dob = dob;
    }
    /**
     * @param email the email to set
     */
    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * @param imageUrl the imageUrl to set
     */
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * @param name the name to set
     */
    public void setName(String name) {
        this.name = name;
    }
}
