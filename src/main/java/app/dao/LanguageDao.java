/*
 * Declares the queries over stored language selections: bulk insert, updating selections by title,
 * counting by contact number or selection status, and reading a contact's selections or subtitle.
 */
package app.dao;

import java.util.List;

import entity.LanguageItem;

/**
 * Room DAO over table LanguageSelectionReq (AppDatabase.getServiceDao); LanguageSelectionDaoImpl
 * implements it.
 */
public interface LanguageDao {

    void insertAll(List<LanguageItem> langSelection);

    int updateSelectionByTitle(String title);

    int countByContactNo(String contactNo);

    List<LanguageItem> getSelectionsByContact(String contactNo);

    int countBySelectedStatus(int isLangSelected);

    String getSubtitleByContact(String contactNo, int isLangSelected);

    int countContactRows(String contactNo);
}
