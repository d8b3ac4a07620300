/*
 * Declares operations on caserequest records: list all, insert any number, fetch one by caseTime,
 * and delete by caseTime or key.
 */
package com.galnelix.com.database.dao;

import com.galnelix.com.database.entity.caserequest;

public interface caserequestdao {

    caserequest[] getAll();

    void deleteByCaseTime(String consumerMobileNo);

    void deleteByKey(String consumerMobileNo);

    void insert(caserequest... cases);

    caserequest getByCaseTime(String consumerMobileNo);

}
