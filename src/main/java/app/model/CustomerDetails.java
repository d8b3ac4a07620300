package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Data of a notification status update: the customer's mobile, the notification name and its new
 * status.
 */
public class CustomerDetails {

    @Expose
    @SerializedName("Mobile")
    public String mobile;

    @Expose
    @SerializedName("Name")
    public String name;

    @Expose
    @SerializedName("Status")
    public String status;
}
