/*
 * Fixes CommonApiResultListRes to UserAddressListResModel items and adds no members; @KeepName
 * keeps its name during shrinking.
 */
package com.galnelix.model

import com.google.android.gms.common.annotation.KeepName
import com.galnelix.com.new_version.dataClasses.resonseClasses.CommonApiResultListRes

@KeepName
class UserAddressListRes:CommonApiResultListRes<UserAddressListResModel>()
