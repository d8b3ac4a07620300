package com.galnelix.com.database.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.entity.InstallationData;
import entity.Problem;
import com.galnelix.com.database.entity.InstallationProduct;
import com.galnelix.com.database.entity.ProductItem;
import products.AMCProduct;
import products.Product;

/**
 * Keeps the synced lists of KentServiceAppDatabase: the catalogue (InstallationProductDetails),
 * the customer's products (MyProductData), the reportable problems (ServiceProblemList) and the
 * last sync time of each API (SyncApiData).
 */
public interface AppDao {

    void insertProducts(List<Product> products);

    int getProductCount();

    void deleteAllProducts();

    void insertServiceProducts(List<AMCProduct> products);

    int getServiceProductCount();

    void deleteAllServiceProducts();

    /** The customer's products; emits again whenever MyProductData changes. */
    LiveData<List<AMCProduct>> getServiceProducts();

    int getSyncCount();

    void insertProblems(List<Problem> problems);

    List<Problem> getProblems();

    /** The stored time of that API, or "" before its first sync. */
    String getSyncTime(String apiName);

    void updateSyncTime(String syncTime, String apiName);

    // The new_ui view models reach these lists through KentServiceAppDatabase.productDao().

    /** The catalogue the product sync stores (table InstallationProductDetails); emits on change. */
    LiveData<List<Product>> getProducts();

    /** The installable catalogue (table InstallationProduct). */
    LiveData<List<InstallationProduct>> getInstallationProducts();

    /** Removes that product from the installable catalogue once its installation is requested. */
    void deleteByProductCode(String productCode);

    /** The stored installation address (table UserAddress), or null. */
    InstallationData getProductDetails();

    /** The products that service can be asked for (table ServiceProductDetails). */
    List<ProductItem> getProductItems();

}
