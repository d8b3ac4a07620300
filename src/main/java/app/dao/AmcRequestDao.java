package app.dao;

import java.util.List;

import dao.AmcRequestEntity;

/**
 * DAO of KentServiceAppDatabase over the AMC orders placed (table amcrequest).
 */
public interface AmcRequestDao {

    List<AmcRequestEntity> getAll();

    AmcRequestEntity findByProductKey(String productKey);

    void insert(AmcRequestEntity request);

    void deleteByDate(String date);
}
