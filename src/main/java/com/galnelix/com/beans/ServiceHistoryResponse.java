/*
 * Service history reply with all cases and a product list, on top of CommanResponse.
 */
package com.galnelix.com.beans;

import com.galnelix.com.beans.productdelete.CommanResponse;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServiceHistoryResponse extends CommanResponse {
    @SerializedName("CasesAll")
    @Expose
    public ArrayList<CaseData> CasesAll;

    /**
     * Has no annotations, so Gson matches the key Products by field name; getProducts can return
     * null, unlike getCasesAll.
     */
    public ArrayList<IspData> Products;

    public ArrayList<CaseData> getCasesAll() {
        return CasesAll == null ? new ArrayList<>() : CasesAll;
    }

    public ArrayList<IspData> getProducts() {
        return Products;
    }
}
