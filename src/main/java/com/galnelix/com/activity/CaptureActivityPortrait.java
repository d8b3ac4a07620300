/*
 * Barcode capture screen that reuses the library's CaptureActivity unchanged.
 */
package com.galnelix.com.activity;

import com.journeyapps.barcodescanner.CaptureActivity;

public class CaptureActivityPortrait extends CaptureActivity {

}
