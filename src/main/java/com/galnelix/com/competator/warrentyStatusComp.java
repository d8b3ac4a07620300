/*
 * Orders products into groups by machine status: groupByStatus runs filterByStatus once per status
 * in a fixed order and appends each subset to the instance list results, which it returns. Input
 * order is kept within a group, and products whose status matches none of the listed strings are
 * left out.
 */
package com.galnelix.com.competator;

import com.galnelix.com.beans.ProductDetailsResponse;

import java.util.ArrayList;

public class warrentyStatusComp {

    ArrayList<ProductDetailsResponse.ProductData> results = new ArrayList<>();

    /**
     * Matching ignores case, so a product with status "amc" lands in the second group, after every
     * "In Warranty" product.
     */
    public ArrayList<ProductDetailsResponse.ProductData> groupByStatus(ArrayList<ProductDetailsResponse.ProductData> productDataList) {
        results.addAll(filterByStatus(productDataList, "In Warranty"));
        results.addAll(filterByStatus(productDataList, "AMC"));
        results.addAll(filterByStatus(productDataList, "Out Of Warranty"));
        results.addAll(filterByStatus(productDataList, "AMC Expired"));
        results.addAll(filterByStatus(productDataList, "Product Return"));
        results.addAll(filterByStatus(productDataList, "Draft"));
        results.addAll(filterByStatus(productDataList, "Inactive"));
        results.addAll(filterByStatus(productDataList, ""));
        return results;
    }
    public ArrayList<ProductDetailsResponse.ProductData> filterByStatus(ArrayList<ProductDetailsResponse.ProductData> productDataList, String MachineStatus) {
        ArrayList<ProductDetailsResponse.ProductData> innerResults = new ArrayList<>();
        innerResults.clear();
        for (int i=0;i<productDataList.size();i++) {
            // A null machine status throws NullPointerException here.
            if (productDataList.get(i).getMachineStatus().equalsIgnoreCase(MachineStatus)) {
                innerResults.add(productDataList.get(i));
            }
        }
        return innerResults;
    }
}
