/*
 * Declares a final class with no members, so it supplies no constants.
 */
package com.galnelix.com.new_ui.fragment;

public final class NewUiFragmentConstants {

}
