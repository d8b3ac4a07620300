/*
 * Declares listing, multi-row insert, deletion by caseTime and lookup by guId for
 * InActiveProductReq rows, implemented by InActiveProductDao_Impl.
 */
package com.galnelix.com.database.dao;

import com.galnelix.com.database.entity.InActiveProductReq;

public interface InActiveProductDao {

    InActiveProductReq[] getAll();

    void deleteByCaseTime(String consumerMobileNo);

    void insert(InActiveProductReq... cases);

    InActiveProductReq getByGuId(String consumerMobileNo);

}
