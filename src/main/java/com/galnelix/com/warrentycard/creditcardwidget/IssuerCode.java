package com.galnelix.com.warrentycard.creditcardwidget;

import android.graphics.Color;

/**
 * Card issuers the warranty card can be drawn as; each gives the card's background colour.
 */
public enum IssuerCode {
    VISACREDITO(Color.rgb(26, 31, 113));

    public final int color;

    IssuerCode(int color) {
        this.color = color;
    }
}
