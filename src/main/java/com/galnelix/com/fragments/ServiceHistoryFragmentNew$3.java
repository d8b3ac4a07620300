package com.galnelix.com.fragments;

import com.galnelix.com.beans.CaseData;

import java.util.Comparator;

/**
 * Orders cases by case id as text, so "10" sorts before "9".
 */
public class ServiceHistoryFragmentNew$3 implements Comparator<CaseData> {
    public ServiceHistoryFragmentNew$3(ServiceHistoryFragmentNew fragment) {
    }

    @Override
    public int compare(CaseData caseData, CaseData t1) {
        return caseData.getCaseId().compareTo(t1.getCaseId());
    }
}
