/*
 * Holds layout sizes for a tab: margins, tab width and height, and image and padding sizes. The
 * margin and tab sizes have no JSON keys and are filled through setters, while the image,
 * layout-margin and padding sizes are also mapped from JSON. Most values have only setters, so
 * other code reads them through the public fields.
 */
package com.galnelix.com.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TabInfoModel {

    public int margin;
    public int topMargin;
    public int bottomMargin;
    public int halfMargin;
    /**
     * Unlike the other sizes, tabHeight is a float, so a fractional height such as 48.5 is kept
     * rather than truncated.
     */
    public float tabHeight;
    public int tabWidth;

    public int getMargin() {
        return margin;
    }

    public float getTabHeight() {
        return tabHeight;
    }

    public int getTabWidth() {
        return tabWidth;
    }

    public void setBottomMargin(int bottomMargin) {
        this.bottomMargin = bottomMargin;
    }

    public void setHalfMargin(int halfMargin) {
        this.halfMargin = halfMargin;
    }

    public void setMargin(int margin) {
        this.margin = margin;
    }

    public void setTabHeight(float tabHeight) {
        this.tabHeight = tabHeight;
    }

    public void setTabWidth(int tabWidth) {
        this.tabWidth = tabWidth;
    }

    public void setTopMargin(int topMargin) {
        this.topMargin = topMargin;
    }

    @Expose
    @SerializedName("imageHeight")
    public int imageHeight;
    public void setImageHeight(int value) {
        this.imageHeight = value;
    }
    @Expose
    @SerializedName("imageWidth")
    public int imageWidth;
    public void setImageWidth(int value) {
        this.imageWidth = value;
    }
    @Expose
    @SerializedName("layoutMargin")
    public int layoutMargin;
    public void setLayoutMargin(int value) {
        this.layoutMargin = value;
    }
    @Expose
    @SerializedName("padding")
    public int padding;
    public void setPadding(int value) {
        this.padding = value;
    }
    /**
     * Item spacing is not stored separately: it returns halfMargin, so calling setHalfMargin(8)
     * makes this return 8.
     */
    public int getItemSpacing() {
        return halfMargin;
    }
}
