/*
 * Binds the generic CommonApiRes type to RazorPayOrderIdResModel as its payload.
 */
package com.galnelix.com.new_version.dataClasses.resonseClasses

class RazorPayOrderIdAPIRes : CommonApiRes<RazorPayOrderIdResModel>()
