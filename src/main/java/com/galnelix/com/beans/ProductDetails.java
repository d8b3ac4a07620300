/*
 * Product catalogue entry parsed by Gson and passed between components as a Parcelable. The Parcel
 * constructor and writeToParcel move six strings in one fixed order. Six of the nine getters turn
 * a null field into an empty string, while getImageUrl, getItemId and getProductId return fields
 * as stored.
 */
package com.galnelix.com.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductDetails implements Parcelable {
    public static final Creator<ProductDetails> CREATOR = new Creator<ProductDetails>() {
        @Override
        public ProductDetails createFromParcel(Parcel in) {
            return new ProductDetails(in);
        }

        @Override
        public ProductDetails[] newArray(int size) {
            return new ProductDetails[size];
        }
    };
    /**
     * Starts as an empty string, but the Parcel constructor overwrites it with whatever was
     * written, which can be null.
     */
    @SerializedName("Image")
    @Expose
    public String Image = "";
    @SerializedName("ProductCode")
    @Expose
    public String ProductCode;
    @SerializedName("ProductName")
    @Expose
    public String ProductName;
    @SerializedName("Type")
    @Expose
    public String Type;

    /**
     * The read order Image, ProductCode, ProductName, Type, ItemId, SerialRequired must match
     * writeToParcel exactly.
     */
    public ProductDetails(Parcel in) {
        Image = in.readString();
        ProductCode = in.readString();
        ProductName = in.readString();
        Type = in.readString();
        ItemId = in.readString();
        SerialRequired = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Image);
        dest.writeString(ProductCode);
        dest.writeString(ProductName);
        dest.writeString(Type);
        dest.writeString(ItemId);
        dest.writeString(SerialRequired);
    }

    /**
     * getImage and getImageUrl read the same field, and only getImage maps null to "".
     */
    public String getImage() {
        return Image == null ? "" : Image;
    }

    public String getProductCode() {
        return ProductCode == null ? "" : ProductCode;
    }

    public String getProductName() {
        return ProductName == null ? "" : ProductName;
    }

    public String getType() {
        return Type == null ? "" : Type;
    }

    public String getImageUrl() {
        return Image;
    }

    @Expose
    @SerializedName("ItemId")
    public String ItemId;
    public String getItemId() {
        return ItemId;
    }
    /**
     * Returns ProductCode, not ItemId; the two come from separate JSON keys.
     */
    public String getProductId() {
        return ProductCode;
    }
    /**
     * Kept as a string; getSerialRequired yields "" when the field is null, so one empty check
     * covers both missing and empty values.
     */
    @Expose
    @SerializedName("SerialRequired")
    public String SerialRequired;
    public String getSerialRequired() {
        return SerialRequired == null ? "" : SerialRequired;
    }
    /**
     * Alias that goes through getSerialRequired, so it keeps the empty-string fallback.
     */
    public String getSerialNumberRequired() {
        return getSerialRequired();
    }
}
