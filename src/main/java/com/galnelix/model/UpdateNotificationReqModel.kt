/*
 * Pairs a customer ID with the NotificationNewData items to update; @KeepName keeps its names.
 */
package com.galnelix.model

import com.google.android.gms.common.annotation.KeepName

@KeepName
data class UpdateNotificationReqModel(val customerID:String,val data:List<NotificationNewData>)
