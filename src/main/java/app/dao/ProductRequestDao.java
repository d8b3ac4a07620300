package app.dao;

/**
 * DAO of KentServiceAppDatabase over the product requests kept for retry. None of the code in the build queries it yet, so it
 * declares no query.
 */
public interface ProductRequestDao {
}
