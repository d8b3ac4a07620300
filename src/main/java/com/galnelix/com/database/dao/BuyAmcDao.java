/*
 * Declares listing, multi-row insert, deletion and single lookup of BuyAmcReq rows, implemented by
 * BuyAmcDao_Impl.
 */
package com.galnelix.com.database.dao;

import com.galnelix.com.database.entity.BuyAmcReq;

public interface BuyAmcDao {

    BuyAmcReq[] getAll();

    void deleteByCaseTime(String consumerMobileNo);

    void insert(BuyAmcReq... cases);

    BuyAmcReq getByPrdSerialNo(String consumerMobileNo);

}
