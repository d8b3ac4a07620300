package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * "Mobile" is capitalised but "date" is not; the date is a plain string.
 */
public class DateMobileData {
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
