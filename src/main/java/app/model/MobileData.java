/*
 * Data part carrying one mobile number under the capitalised "Mobile" key, set through setMobile.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MobileData {

    @Expose
    @SerializedName("Mobile")
    private String mobile;

    /**
     * @param mobile the mobile to set
     */
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
