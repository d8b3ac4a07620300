/*
 * Binds CommonApiRes to SignupResModel as the sign-up payload type.
 */
package com.galnelix.com.new_version.dataClasses.resonseClasses

import com.galnelix.model.SignupResModel

class SignUpResponse : CommonApiRes<SignupResModel>()
