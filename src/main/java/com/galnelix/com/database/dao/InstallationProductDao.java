package com.galnelix.com.database.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import kb.InstallationProduct;

/**
 * Reads the InstallationProduct table; the LiveData emits again whenever the table changes.
 */
public interface InstallationProductDao {

    LiveData<List<InstallationProduct>> getAllProducts();

}
