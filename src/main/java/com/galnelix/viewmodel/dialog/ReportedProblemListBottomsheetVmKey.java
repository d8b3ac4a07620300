/*
 * Serves the ReportedProblemListBottomsheetVM class name as a dagger Factory;
 * checkNotNullFromProvides throws if the name is null.
 */
package com.galnelix.viewmodel.dialog;

import dagger.internal.Factory;

public final class ReportedProblemListBottomsheetVmKey implements Factory<String> {

    // View model class name, passed through dagger's check
    public static String getKey() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ReportedProblemListBottomsheetVmName.getClassName());
    }

    /**
     * Delegates to getKey, so injected and static callers receive the same string.
     */
    @Override
    public String get() {
        return getKey();
    }
}
