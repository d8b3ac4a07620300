/*
 * Data part holding one pincode under the capitalised "Pincode" key for Gson serialization.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PinData {
    @Expose
    @SerializedName("Pincode")
    private String pincode;

    /**
     * @param pincode the pincode to set
     */
    public void setPincode(String pincode) {
        this.pincode = pincode;
    }
}
