/*
 * Gson response adding reported problems, parsed as ServiceRequestResponse items, to the
 * CommanResponse fields.
 */
package com.galnelix.com.beans;

import com.galnelix.com.beans.productdelete.CommanResponse;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProblemListResponse extends CommanResponse {
    /**
     * Gson matches the annotated key Reporatedproblem, not the field's own spelling.
     */
    @SerializedName("Reporatedproblem")
    @Expose
    public ArrayList<ServiceRequestResponse> Reportedproblem;

}
