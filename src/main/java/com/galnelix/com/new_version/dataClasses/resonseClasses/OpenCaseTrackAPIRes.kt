/*
 * Fixes CommonApiRes's type argument to OpenCaseTrackResModel in one named class.
 */
package com.galnelix.com.new_version.dataClasses.resonseClasses

class OpenCaseTrackAPIRes : CommonApiRes<OpenCaseTrackResModel>()
