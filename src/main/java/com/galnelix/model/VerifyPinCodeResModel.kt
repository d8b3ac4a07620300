/*
 * Fixes the shared CommonApiRes wrapper's type argument to VerifyPinCodeRes, adding no members of
 * its own.
 */
package com.galnelix.model

import com.google.android.gms.common.annotation.KeepName
import com.galnelix.com.new_version.dataClasses.resonseClasses.CommonApiRes

@KeepName
class VerifyPinCodeResModel : CommonApiRes<VerifyPinCodeRes>()
