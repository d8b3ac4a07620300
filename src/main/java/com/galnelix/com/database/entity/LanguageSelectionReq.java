/*
 * Plain record of one language option: an int id, four name or code strings and an int status.
 */
package com.galnelix.com.database.entity;

public class LanguageSelectionReq {

    public int id;
    public String languageName;
    public String displayName;
    public String languageCode;
    public String localName;
    public int status;
}
