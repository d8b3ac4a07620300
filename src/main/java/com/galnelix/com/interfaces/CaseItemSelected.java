/*
 * Callback pair for a chosen case and for an action code on a case.
 */
package com.galnelix.com.interfaces;

import com.galnelix.com.beans.CaseData;

public interface CaseItemSelected {

    void onCaseSelected(CaseData caseData);
    void onCaseItemAction(int action, CaseData caseData);
}
