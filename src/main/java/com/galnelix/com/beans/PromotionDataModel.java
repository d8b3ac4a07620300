/*
 * Gson model for a promotions reply: message, status, service name and a PrdInfo list, where each
 * item holds title, subtitle and footer text plus imageUrl, URL360 and URLVideo.
 */
package com.galnelix.com.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PromotionDataModel {

    @SerializedName("Message")
    @Expose
    public String message;

    @SerializedName("ResponseStatus")
    @Expose
    public String responseStatus;

    @SerializedName("ServiceName")
    @Expose
    public String serviceName;

    public String getMessage() {
        return message;
    }

    /**
     * Returns responseStatus, read from the ResponseStatus key, as a string.
     */
    public String getStatus() {
        return responseStatus;
    }

    @SerializedName("PrdInfo")
    @Expose
    public List<PrdInfo> prdInfoList;

    /**
     * Falls back to a new empty list when the key is missing, so callers can iterate without a
     * null check; that list is not stored back.
     */
    public List<PrdInfo> getPrdInfoList() {
        return prdInfoList == null ? new ArrayList<>() : prdInfoList;
    }

    /** One promotion: its title, subtitle and footer line. */
    public static class PrdInfo {
        @SerializedName("Title")
        @Expose
        public String title;

        @SerializedName("Subtitle")
        @Expose
        public String subtitle;

        @SerializedName("FooterText")
        @Expose
        public String footerText;

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getFooterText() {
            return footerText;
        }

    /**
     * By brace nesting this is still inside PrdInfo, despite the indentation, so imageUrl, URL360
     * and URLVideo belong to each promotion item, not to the outer model.
     */
    @Expose
    @SerializedName("ImageUrl")
    public String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    @Expose
    @SerializedName("URL360")
    public String URL360;

    public String getURL360() {
        return URL360;
    }

    @Expose
    @SerializedName("URLVideo")
    public String URLVideo;

    public String getURLVideo() {
        return URLVideo;
    }
}
}
