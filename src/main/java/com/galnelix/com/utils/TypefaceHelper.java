/*
 * Loads one font from the assets and applies it to every TextView in a view tree, recursing
 * through nested groups. TextInputLayout also gets it on its own text, its edit field and, by
 * reflection, its collapsing hint paint. Setting enabled to false makes applyTypeface do nothing.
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

public class TypefaceHelper {
    public Typeface typeface;
    public boolean enabled = true;


    public TypefaceHelper(AssetManager assetManager)
    {
        this.typeface = Typeface.createFromAsset(assetManager, "TitilliumWeb-SemiBold.ttf");

    }


    public void applyTypeface(ViewGroup root) {
        if(!enabled){
            return;
        }
        final int childCount = root.getChildCount();
        for(int i = 0; i<childCount;i++){
            final View v = root.getChildAt(i);
            // A TextInputLayout is a ViewGroup, so it is recursed into here and also handled by
            // the separate check below.
            if(v instanceof ViewGroup){
                applyTypeface((ViewGroup) v);
            }
            else if (v instanceof TextView){
                final TextView textView = (TextView) v;
                textView.setTypeface(typeface);
            }

            if (v instanceof TextInputLayout) {
                ((TextInputLayout) v).setTypeface(typeface);
                ((TextInputLayout) v).getEditText().setTypeface(typeface);
                // This relies on private field names inside the material library; if a lookup
                // fails, the exception is swallowed and only the hint keeps its old font.
                try {
                    // The collapsing hint paint is private, so it is reached by reflection
                    Field defaultTextField =
                            v.getClass().getDeclaredField("mCollapsingTextHelper");
                    defaultTextField.setAccessible(true);
                    Object defaultText = defaultTextField.get(v);

                    Field textField = defaultText.getClass().getDeclaredField("mTextPaint");
                    textField.setAccessible(true);
                    Object text = textField.get(defaultText);

                    ((TextPaint) text).setTypeface(typeface);

                } catch (Exception e) {

                }

            }
        }

    }


}
