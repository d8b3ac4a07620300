package com.galnelix.viewmodel.dialog;

import inject.KeyFactory;

/**
 * The key comes only from BottomsheetOpenCaseRequestDetailsNewVmName, so both change together.
 */
public final class BottomsheetOpenCaseRequestDetailsNewVmKey implements KeyFactory {

    // View model class name, passed through dagger's check
    public static String getKey() {
        return dagger.internal.b_2.d(BottomsheetOpenCaseRequestDetailsNewVmName.getClassName());
    }

}
