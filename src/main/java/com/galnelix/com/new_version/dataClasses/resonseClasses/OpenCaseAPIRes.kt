/*
 * Binds CommonApiResultListRes to OpenCaseResModel so this response type needs no generic
 * arguments.
 */
package com.galnelix.com.new_version.dataClasses.resonseClasses

class OpenCaseAPIRes : CommonApiResultListRes<OpenCaseResModel>()
