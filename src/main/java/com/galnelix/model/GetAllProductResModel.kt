/*
 * Gives CommonApiResultListRes a concrete class whose element type is GetAllProductResItem.
 */
package com.galnelix.model

import com.google.android.gms.common.annotation.KeepName
import com.galnelix.com.new_version.dataClasses.resonseClasses.CommonApiResultListRes

@KeepName
class GetAllProductResModel : CommonApiResultListRes<GetAllProductResItem>()
