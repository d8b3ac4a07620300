/*
 * Holds profile edits sent inside an UpdateProfileImageReq: name and email under lower-case keys,
 * dates and images under capitalized ones.
 */
package com.galnelix.com.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateProfileDataReq {
    @SerializedName("name")
    @Expose
    public String name;

    @SerializedName("email")
    @Expose
    public String email;

    /**
     * Dob, Doa and Anniversary are plain text in the caller's format; Doa and Anniversary are
     * separate keys, so setting one does not fill the other.
     */
    @SerializedName("Dob")
    @Expose
    public String dob;

    @SerializedName("Doa")
    @Expose
    public String doa;

    /**
     * ImageUrl and ProfileImage are likewise distinct keys with distinct fields.
     */
    @SerializedName("ImageUrl")
    @Expose
    public String imageUrl;


    public void setDoa(String doa) {
        this.doa = doa;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Expose
    @SerializedName("Anniversary")
    public String anniversary;

    public void setAnniversary(String value) {
        this.anniversary = value;
    }

    @Expose
    @SerializedName("ProfileImage")
    public String profileImage;

    public void setProfileImage(String value) {
        this.profileImage = value;
    }
}
