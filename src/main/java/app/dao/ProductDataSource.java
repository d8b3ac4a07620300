package app.dao;

/**
 * DAO of KentServiceAppDatabase over the stored product lists (InstallationProductDetails, ServiceProductDetails, MyProductData). None of the code in the build queries it yet, so it
 * declares no query.
 */
public interface ProductDataSource {
}
