/*
 * Abstract binding for a notification screen. A subclass constructor passes in the included header
 * binding and a frame layout, which are set once as final fields. The subclass fills the viewModel
 * slot.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.galnelix.viewmodel.activity.NotificationVM;

public abstract class ActivityNotificationNewBinding extends ViewDataBinding {

    // views
    public final app.databinding.AppHeaderBinding headerLayout;
    public final FrameLayout notificationFrame;
    // variables
    public NotificationVM viewModel;

    public ActivityNotificationNewBinding(Object bindingComponent, View root,
                                     int localFieldCount, app.databinding.AppHeaderBinding HeaderLayout, FrameLayout NotificationFrame
                                     ) {
        super(bindingComponent, root, localFieldCount);

        this.headerLayout = HeaderLayout;

        this.notificationFrame = NotificationFrame;
    }
}
