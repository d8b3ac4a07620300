/*
 * Loads a regular-weight font from the app's assets and sets it on every TextView found by a
 * recursive walk of a view group. A TextInputLayout also has its edit text and, through
 * reflection, the text paint of its floating-label helper changed.
 */
package com.galnelix.com.utils;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Field;

public class FontRoboto {
    public Typeface typeface;
    public boolean enabled = true;

    public FontRoboto(AssetManager assets) {
        // This check cannot fail, since enabled is set to true before the constructor body runs. A
        // missing font file makes createFromAsset throw.
        if(enabled) {
            String fontPath="Roboto-Regular.ttf";
            typeface = Typeface.createFromAsset(assets, fontPath);
        }
    }
    public void applyFontToViews(ViewGroup root)
    {
        if(!enabled) {return;}

        for (int i = 0; i < root.getChildCount(); i++) {

            View v = root.getChildAt(i);

            // The recursion goes through nested groups only. Plain TextViews are styled directly,
            // and a TextInputLayout is caught by the separate check that follows.
            if (v instanceof ViewGroup)
                applyFontToViews((ViewGroup) v);
            else if (v instanceof TextView)
                ((TextView) v).setTypeface(typeface);

            if (v instanceof TextInputLayout) {
                ((TextInputLayout) v).setTypeface(typeface);
                ((TextInputLayout) v).getEditText().setTypeface(typeface);
                // These private field names come from the Material library. If a library version
                // lacks them, the exception is swallowed and the floating label keeps its old
                // font.
                try {
                    Field mCollapsingTextHelper = ((TextInputLayout) v).getClass().getDeclaredField("mCollapsingTextHelper");
                    mCollapsingTextHelper.setAccessible(true);
                    Object helperInstance = mCollapsingTextHelper.get(((TextInputLayout) v));
                    Field tpf = helperInstance.getClass().getDeclaredField("mTextPaint");
                    tpf.setAccessible(true);
                    ((TextPaint) tpf.get(helperInstance)).setTypeface(typeface);
                }catch (Exception e)
                {

                }
            }
        }
    }
}
