/*
 * Lists the three states a timeline entry can have; TimeLineModel parcels them by constant name.
 */
package com.galnelix.timelineview.model

import com.google.android.gms.common.annotation.KeepName

@KeepName
enum class OrderStatus { COMPLETED, ACTIVE, INACTIVE }
