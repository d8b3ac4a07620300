package com.galnelix.com.database.dao;

import app.entity.InstallationData;

/**
 * Reads the stored installation address (table UserAddress).
 */
public interface InstallationDao {

    /** The first stored address, or null when none is stored. */
    InstallationData getInstallationData();

    /** The mobile number of the first stored address, or null. */
    String getId();

    int getCount();

    void insert(InstallationData data);

}
