package com.galnelix.com.fragments;

import com.galnelix.com.beans.CaseData;

import java.util.Comparator;

/**
 * Orders cases by product name in String natural order, which is case-sensitive.
 */
public class ServiceHistoryFragmentNew$2 implements Comparator<CaseData> {
    public ServiceHistoryFragmentNew$2(ServiceHistoryFragmentNew fragment) {
    }

    @Override
    public int compare(CaseData caseData, CaseData t1) {
        return caseData.getPname().compareTo(t1.getPname());
    }
}
