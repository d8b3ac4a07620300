/*
 * Declares LanguageSelectionReq queries keyed mostly by contact number: bulk insert, listing and
 * counting rows, reading the selected subtitle, and marking one title as selected.
 */
package com.galnelix.com.database.dao;

import com.galnelix.com.database.entity.LanguageSelectionReq;

import java.util.List;

public interface LanguageDao {

    String getSelectedSubtitle(String contactNo, int status);

    List<LanguageSelectionReq> getByContactNo(String contactNo);

    int updateSelectionByTitle(String title);

    int countNonNullByContactNo(String contactNo);

    int countByContactNo(String contactNo);

    void insertAll(List<LanguageSelectionReq> languagelist);

    int getIdBySelectedState(int status);

}
