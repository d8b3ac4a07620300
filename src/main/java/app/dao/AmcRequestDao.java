package app.dao;

/**
 * DAO of KentServiceAppDatabase over the AMC payment requests (table paymentrequest). None of the code in the build queries it yet, so it
 * declares no query.
 */
public interface AmcRequestDao {
}
