/*
 * Specializes CommonApiRes for CaseTrackResModel, adding no members of its own.
 */
package com.galnelix.com.new_version.dataClasses.resonseClasses

class CaseTrackAPIRes : CommonApiRes<CaseTrackResModel>()
