/*
 * Holds typed references to the views of the calendar_base layout and inflates that layout into a
 * binding. inflate supplies the default component and delegates to inflateWithComponent, which
 * runs the shared inflation and casts the result. The constructor only stores each view, so
 * nothing in this class observes data or schedules rebinds.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.galnelix.R;

/**
 * Abstract, so a concrete subclass provides the binding behaviour and passes in the views it
 * found.
 */
public abstract class CalendarBaseBinding extends ViewDataBinding {
    public final android.widget.LinearLayout abbreviationsBar;
    public final androidx.constraintlayout.widget.ConstraintLayout calendarHeader;
    public final android.widget.TextView calendarTitle;
    public final com.galnelix.com.new_ui.utils.customcalendar.extensions.CalendarViewPager calendarViewPager;
    public final android.widget.TextView currentDateLabel;
    public final android.widget.ImageButton forwardButton;
    public final android.widget.TextView fridayLabel;
    public final android.widget.TextView mondayLabel;
    public final soup.neumorphism.NeumorphCardView ncvBackImg;
    public final soup.neumorphism.NeumorphCardView ncvForwardImg;
    public final android.widget.ImageButton previousButton;
    public final android.widget.TextView saturdayLabel;
    public final android.widget.TextView sundayLabel;
    public final android.widget.TextView thursdayLabel;
    public final android.widget.TextView tuesdayLabel;
    public final android.widget.TextView wednesdayLabel;

    public CalendarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout abbreviationsBar
        , androidx.constraintlayout.widget.ConstraintLayout calendarHeader
        , android.widget.TextView calendarTitle
        , com.galnelix.com.new_ui.utils.customcalendar.extensions.CalendarViewPager calendarViewPager
        , android.widget.TextView currentDateLabel
        , android.widget.ImageButton forwardButton
        , android.widget.TextView fridayLabel
        , android.widget.TextView mondayLabel
        , soup.neumorphism.NeumorphCardView ncvBackImg
        , soup.neumorphism.NeumorphCardView ncvForwardImg
        , android.widget.ImageButton previousButton
        , android.widget.TextView saturdayLabel
        , android.widget.TextView sundayLabel
        , android.widget.TextView thursdayLabel
        , android.widget.TextView tuesdayLabel
        , android.widget.TextView wednesdayLabel
    ) {
        // _localFieldCount is forwarded to the base class as the number of observed fields. Each
        // view argument is then stored unchanged in the final field of the same name.
        super(_bindingComponent, _root, _localFieldCount);
        this.abbreviationsBar = abbreviationsBar;
        this.calendarHeader = calendarHeader;
        this.calendarTitle = calendarTitle;
        this.calendarViewPager = calendarViewPager;
        this.currentDateLabel = currentDateLabel;
        this.forwardButton = forwardButton;
        this.fridayLabel = fridayLabel;
        this.mondayLabel = mondayLabel;
        this.ncvBackImg = ncvBackImg;
        this.ncvForwardImg = ncvForwardImg;
        this.previousButton = previousButton;
        this.saturdayLabel = saturdayLabel;
        this.sundayLabel = sundayLabel;
        this.thursdayLabel = thursdayLabel;
        this.tuesdayLabel = tuesdayLabel;
        this.wednesdayLabel = wednesdayLabel;
    }

    /**
     * Passes the result of DataBindingUtil.getDefaultComponent() as the component.
     */
    public static CalendarBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: when true the inflated view is added to root, and
        // when false root only supplies layout parameters.
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());    }
    /**
     * Deprecated, but inflate still routes through it, so a change here affects both entry points.
     */
    @Deprecated
    public static CalendarBaseBinding inflateWithComponent(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // The cast assumes the inflated layout produces a CalendarBaseBinding subclass; any other
        // binding type throws ClassCastException here.
        return (CalendarBaseBinding)inflateInternal(inflater, R.layout.calendar_base, root, attachToRoot, component);
    }

}
