package com.galnelix.com.beans;

import com.galnelix.com.beans.productdelete.CommanResponse;

import java.util.ArrayList;

import ua.a_2;
import ua.c_2;

public class ServiceHistoryResponse extends CommanResponse {
    @c_2("CasesAll")
    @a_2
    public ArrayList<CaseData> CasesAll;

    public ArrayList<IspData> Products;

    /**
     * A null CasesAll gives a fresh empty list that is not stored; Products has no such getter.
     */
    public ArrayList<CaseData> getCasesAll() {
        return CasesAll == null ? new ArrayList<>() : CasesAll;
    }
}
