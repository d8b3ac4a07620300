/*
 * Holds the calendar dialog's bound views, a container for the calendar and three buttons, which
 * the constructor stores in final fields once the base ViewDataBinding is set up.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class CalendarDialogBinding extends ViewDataBinding {
    public final FrameLayout calendarContainer;

    public final AppCompatButton negativeButton;

    public final AppCompatButton positiveButton;

    public final AppCompatButton todayButton;

    public CalendarDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout calendarContainer, AppCompatButton negativeButton, AppCompatButton positiveButton, AppCompatButton todayButton) {
        // The local field count is passed through to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarContainer = calendarContainer;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.todayButton = todayButton;
    }
}
