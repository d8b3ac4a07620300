package com.galnelix.com.database.dao;

import java.util.List;

import com.galnelix.com.database.entity.ServiceRecord;

/**
 * The service requests sent from this device (table ServiceRecord).
 */
public interface ServiceRecordDao {

    List<ServiceRecord> getRecords();

    /** The latest record for that product code or serial, or null. */
    ServiceRecord find(String productCode);

    void insert(ServiceRecord record);

    /** Removes every record sent at that time. */
    void delete(String date);

    /** Removes the records of that product code or serial once its request is answered. */
    void deleteByCaseId(String productCode);
}
