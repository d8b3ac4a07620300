/*
 * Declares the Room queries on the caserequest table: read every row, fetch or delete by
 * prdserialno and delete by caseTime using LIKE matching, and insert rows that replace on
 * conflict.
 */
package app.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.galnelix.com.database.entity.caserequest;

@Dao
public interface CaseRequestDao {
    @Query("Select * FROM caserequest")
    caserequest [] getAllCases();

    @Query("Select * FROM caserequest where prdserialno LIKE  :prdSerialNo")
    caserequest getCaseByPrdSerialNo(String prdSerialNo);

    /**
     * Varargs lets one call insert any number of rows.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)

    void insertCases(caserequest... caseRequest);

    @Query("Delete FROM caserequest where prdserialno LIKE  :prdSerialNo")
    void deleteCaseByPrdSerialNo(String prdSerialNo);

    @Query("Delete FROM caserequest where caseTime LIKE  :caseTime")
    void deleteCaseByTime(String caseTime);

}
