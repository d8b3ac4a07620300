package entity;

/**
 * A row of table LanguageSelectionReq: one language offered to one mobile number, and whether it
 * is the one chosen.
 */
public class LanguageItem {

    public int id;

    /** Mobile number the row belongs to (column ContactNo). */
    public String contactNo;

    /** Language name in English (column Title). */
    public String title;

    /** Language name in its own script (column Subtitle). */
    public String subtitle;

    public String languageCode;

    /** 1 for the chosen language, else 0. */
    public int isLangSelected;

    /** Whether the row is checked in the list. */
    public boolean isSelected;
}
