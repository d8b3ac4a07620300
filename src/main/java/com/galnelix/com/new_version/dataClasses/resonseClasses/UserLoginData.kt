/*
 * Holds an integer status and a message, plus a result string that may be null.
 */
package com.galnelix.com.new_version.dataClasses.resonseClasses

data class UserLoginData(val status:Int,val message:String,val result:String?)
