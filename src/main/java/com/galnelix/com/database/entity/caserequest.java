package com.galnelix.com.database.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * caserequest.java
 * @Entity(tableName = "caserequest")
 */
@Entity(tableName = "caserequest")
public class caserequest {

    /**
     * With an autoGenerate int key, 0 marks a row not yet stored, and the DAO insert turns that 0
     * into a new rowid.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String caseTime;
    public String prdserialno;
}
