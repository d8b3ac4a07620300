/*
 * Binds CommonApiResultListRes to MyProductResModel so this response type needs no generic
 * arguments.
 */
package com.galnelix.com.new_version.dataClasses.resonseClasses

class MyProductAPIRes : CommonApiResultListRes<MyProductResModel>()
