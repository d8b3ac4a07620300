package com.galnelix.com.new_ui.utils.customcalendar.extensions

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * The month pager of the calendar layouts (calendar_base, calendar_view).
 */
class CalendarViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs)
