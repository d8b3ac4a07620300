/*
 * Holds installation data: a list of addresses, a list of products and a server time string. Gson
 * fills these from JSON, and the class extends CommanResponse. In the Parcel, the product list
 * goes first, then the address list, then the time string. The list getters never return null.
 */
package com.galnelix.com.beans;

import java.util.List;

import android.os.Parcel;
import android.os.Parcelable;

import com.galnelix.com.beans.productdelete.CommanResponse;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InstallationModel extends CommanResponse implements Parcelable {
	public ArrayList<AddressList> getAddressList() {
		// A null field gives a fresh empty list that is not stored, so items added to the returned
		// list are lost.
		return addressList == null ? new ArrayList<>() : addressList;
	}

	public ArrayList<ProductDetails> getListProd() {
		return ListProd == null ? new ArrayList<>() : ListProd;
	}

	@Expose
	@SerializedName(value = "AddressList")
	public ArrayList<AddressList> addressList;
	/**
	 * Gson accepts either "ListProd" or "PrdList" when reading, and writes "ListProd".
	 */
	@Expose
	@SerializedName(alternate = "PrdList", value = "ListProd")
	public ArrayList<ProductDetails> ListProd;

	@Expose
	@SerializedName(value = "ServerDateTime")
	public String ServerDateTime;


	public InstallationModel(Parcel in) {
		// createTypedArrayList rebuilds each element with the given CREATOR. It pairs with
		// writeTypedList, and the lists must be read in the same order they were written.
		ListProd = in.createTypedArrayList(ProductDetails.CREATOR);
		addressList = in.createTypedArrayList(AddressList.CREATOR);
		ServerDateTime = in.readString();
	}

	public static final Creator<InstallationModel> CREATOR = new Creator<InstallationModel>() {
		@Override
		public InstallationModel createFromParcel(Parcel in) {
			return new InstallationModel(in);
		}

		@Override
		public InstallationModel[] newArray(int size) {
			return new InstallationModel[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Products are written before addresses, matching the constructor's read order.
		dest.writeTypedList(ListProd);
		dest.writeTypedList(addressList);
		dest.writeString(ServerDateTime);
	}

	public String getServerDateTime() {
		return ServerDateTime;
	}

    /**
     * getAddresses, getProductList and getProducts forward to the null-safe getters, so they also
     * never return null.
     */
    public ArrayList<AddressList> getAddresses() {
        return getAddressList();
    }
    public ArrayList<ProductDetails> getProductList() {
        return getListProd();
    }
    public ArrayList<ProductDetails> getProducts() {
        return getListProd();
    }
}
