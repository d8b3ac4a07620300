/*
 * Binds CommonApiRes to an OTPResponseModel payload and adds no members of its own.
 */
package com.galnelix.com.new_version.dataClasses.resonseClasses

class OTPResponse : CommonApiRes<OTPResponseModel>()
