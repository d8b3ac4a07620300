/*
 * Writes request records to the app database: getInstance keeps the database in a static field and
 * returns one shared instance, and each insert method hands its record to the matching DAO.
 * Inserts do nothing until a non-null database has been supplied.
 */
package com.galnelix.com.database;

import com.galnelix.com.database.entity.AddProductReq;
import com.galnelix.com.database.entity.BuyAmcReq;
import com.galnelix.com.database.entity.InActiveProductReq;
import com.galnelix.com.database.entity.caserequest;

import dao.AmcRequestEntity;

public class DataGenerator {

    private static DataGenerator instance;
    private static KentServiceAppDatabase db;

    /**
     * Only the first non-null database is kept; later calls ignore their argument, so all callers
     * write to that one database.
     */
    public static DataGenerator getInstance(KentServiceAppDatabase database) {
        if(db==null)
            db = database;
        if(instance==null)
            instance = new DataGenerator();
        return instance;
    }

    public void insertCaseRequest(caserequest cr){
        // Without this guard the DAO call would throw NullPointerException.
        if(db==null)
            return;
        db.caseRequestDao().insertCases(cr);
    }
    public void insertAmcRequest(AmcRequestEntity request){
        if(db==null)
            return;
        db.amcRequestDao().insert(request);
    }
    public void insertInActiveProductReq(InActiveProductReq cr){
        if(db==null)
            return;
        db.inActiveProductDao().insert(cr);
    }
    public void insertBuyAmcReq(BuyAmcReq pr){
        if(db==null)
            return;
        db.buyAmcDao().insert(pr);
    }

    public void insertAddProductReq(AddProductReq pr){
        if(db==null)
            return;
        db.addProductDao().insert(pr);
    }

}
