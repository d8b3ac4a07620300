package com.galnelix.com.beans;

import com.galnelix.com.beans.productdelete.CommanResponse;

import java.util.ArrayList;

import ua.a_2;
import ua.c_2;

/**
 * Every field may be null; no getter here substitutes a default string or an empty list.
 */
public class ServiceSyncResponse extends CommanResponse {
    @c_2("ServerDateTime")
    @a_2
    public String ServerDateTime;

    @c_2("ListSERType")
    @a_2
    public ArrayList<Instype> ListSERType;

    @c_2("ListProd")
    @a_2
    public ArrayList<InstalledProduct> ListProd;
}
