/*
 * Binds CommonApiRes to SparePartScanModel, whose payload holds a ScanSpareData.
 */
package com.galnelix.com.new_version.dataClasses.resonseClasses

class SparePartScanAPIRes: CommonApiRes<SparePartScanModel>()
