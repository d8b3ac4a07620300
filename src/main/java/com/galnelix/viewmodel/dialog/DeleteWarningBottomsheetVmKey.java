package com.galnelix.viewmodel.dialog;

import inject.KeyFactory;

/**
 * The key comes only from DeleteWarningBottomsheetVmName, so both change together.
 */
public final class DeleteWarningBottomsheetVmKey implements KeyFactory {

    // View model class name, passed through dagger's check
    public static String getKey() {
        return dagger.internal.b_2.d(DeleteWarningBottomsheetVmName.getClassName());
    }

}
