/*
 * Callback contract that hands an implementer a chosen camera option as a string.
 */
package com.galnelix.com.interfaces;

public interface CamerOptionsClickListener {

    void onCameraOptionClick(String option);

}
