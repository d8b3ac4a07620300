/*
 * Lists four background type constants with no attached values.
 */
package com.galnelix.model

import com.google.android.gms.common.annotation.KeepName

@KeepName
enum class ViewBgType {
    ALL, TOP, CENTRE, BOTTOM
}
