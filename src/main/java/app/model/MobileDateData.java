package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Same JSON keys, "Mobile" and "date", as DateMobileData, though the two are separate types.
 */
public class MobileDateData {

    @Expose
    @SerializedName("Mobile")
    private String mobile;
    @Expose
    @SerializedName("date")
    private String date;

    /**
     * @param date the date to set
     */
    public void setDate(String date) {
        this.date = date;
    }

    /**
     * @param mobile the mobile to set
     */
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
