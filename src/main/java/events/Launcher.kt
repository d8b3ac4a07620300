/*
 * Contract with two launch entry points. The first takes four strings and an optional
 * DataDialogFragment. The second also needs a Context, an Activity, a list of nullable strings, a
 * ScheduleViewModel and a nullable types string.
 */
package events

import android.app.Activity
import android.content.Context
import java.util.ArrayList
import scheduling.ScheduleViewModel
import dialogs.DataDialogFragment

interface Launcher {
    fun launch(title: String, status: String, schedulingData: String, serviceData: String, dialogCallback: DataDialogFragment?)
    fun launchWithActivity(context: Context, activity: Activity, generalArray: ArrayList<String?>, scheduleViewModel: ScheduleViewModel, dialogCallback: DataDialogFragment?, types: String?)
}
