/*
 * Specializes CommonApiRes with AddSparePartModel as its type argument, adding no members.
 */
package com.galnelix.com.new_version.dataClasses.resonseClasses

class AddSparePartAPIRes : CommonApiRes<AddSparePartModel>()
