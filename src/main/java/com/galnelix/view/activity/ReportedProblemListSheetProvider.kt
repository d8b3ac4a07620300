/*
 * Acts as a no-argument factory that returns a new reported-problem bottom sheet every time it is
 * invoked.
 */
package com.galnelix.view.activity

import com.galnelix.view.dialog.ReportedProblemBottomsheetFragment

object ReportedProblemListSheetProvider : () -> ReportedProblemBottomsheetFragment {
    override fun invoke(): ReportedProblemBottomsheetFragment {
        return ReportedProblemBottomsheetFragment.newInstance()
    }
}
