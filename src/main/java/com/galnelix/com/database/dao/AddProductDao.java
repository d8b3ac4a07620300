/*
 * Declares fetch-all, varargs insert, delete-by-caseTime and single-row lookup operations for
 * AddProductReq records.
 */
package com.galnelix.com.database.dao;

import com.galnelix.com.database.entity.AddProductReq;

public interface AddProductDao {

    AddProductReq[] getAll();

    void deleteByCaseTime(String consumerMobileNo);

    void insert(AddProductReq... cases);

    AddProductReq getByPrdSerialNo(String consumerMobileNo);

}
