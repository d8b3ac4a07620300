/*
 * Returns a fixed, fully qualified view-model class name as a string.
 */
package com.galnelix.viewmodel.activity;

public final class CaseTrackVmName {
  public static String getName() {
    return "com.galnelix.viewmodel.activity.CaseTrackVM";
  }
}
