/*
 * Sync reply giving a server timestamp, service types as Instype items and products as
 * InstalledProduct items, on top of CommanResponse.
 */
package com.galnelix.com.beans;

import com.galnelix.com.beans.productdelete.CommanResponse;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServiceSyncResponse extends CommanResponse {
    @SerializedName("ServerDateTime")
    @Expose
    public String ServerDateTime;

    @SerializedName("ListSERType")
    @Expose
    public ArrayList<Instype> ListSERType;

    @SerializedName("ListProd")
    @Expose
    public ArrayList<InstalledProduct> ListProd;

    /**
     * Both getters return the lists as stored, so either may be null when its key is missing.
     */
    public ArrayList<InstalledProduct> getListProd() {
        return ListProd;
    }

    public ArrayList<Instype> getListSERType() {
        return ListSERType;
    }
}
