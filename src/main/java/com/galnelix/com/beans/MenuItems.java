/*
 * Plain mutable holder that pairs a text label with an Android Drawable image.
 */
package com.galnelix.com.beans;

import android.graphics.drawable.Drawable;

public class MenuItems {
    public String Type;
    public Drawable image;
}
