/*
 * Spare-part body of SparePartRequest, held in public fields that callers assign directly, with no
 * setters or @Expose.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class SparePartData {
    @SerializedName("mobile")
    public String mobile;
    @SerializedName("serial")
    public String serial;
    @SerializedName("qrcode")
    public String qrCode;
    /**
     * Keys are all lowercase, so apiResponse goes out as "apiresponse".
     */
    @SerializedName("apiresponse")
    public String apiResponse;
    @SerializedName("apistatus")
    public String apiStatus;
    @SerializedName("sparecode")
    public String spareCode;
    @SerializedName("sparename")
    public String spareName;
}
