package com.galnelix.com.database.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.entity.InstallationData;
import com.galnelix.com.database.entity.InstallationProduct;
import products.AMCProduct;

/**
 * Reads the InstallationProduct table; the LiveData emits again whenever the table changes.
 */
public interface InstallationProductDao {

    LiveData<List<InstallationProduct>> getAllProducts();

    /** Replaces the rows with the same product code. */
    void insertAll(List<InstallationProduct> products);

    int getCount();

    void deleteAll();

    void deleteByProductCode(String productCode);

    /** The customer's own products (table MyProductData), as AppDao.getServiceProducts. */
    LiveData<List<AMCProduct>> getAllMyProducts();

    /** The stored installation address (table UserAddress), or null. */
    InstallationData getProductDetails();

}
