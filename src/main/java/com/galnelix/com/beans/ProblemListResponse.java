package com.galnelix.com.beans;

import com.galnelix.com.beans.productdelete.CommanResponse;

import java.util.ArrayList;

import ua.a_2;
import ua.c_2;

public class ProblemListResponse extends CommanResponse {
    /**
     * The annotation string and the field name differ in spelling; changing one does not change
     * the other.
     */
    @c_2("Reporatedproblem")
    @a_2
    public ArrayList<ServiceRequestResponse> Reportedproblem;

}
