/*
 * Forces an EditText's content to upper case after every edit and moves the cursor to the end
 * whenever it rewrites the text.
 */
package com.galnelix.com.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class LowertoUpperConvert implements TextWatcher {
    public EditText editText;

    public LowertoUpperConvert(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

        try {
            String currentText = s.toString();

            // setText runs this method again, but the text is then already upper case, so this
            // check ends the loop. toUpperCase uses the device's default locale, so the result can
            // depend on that setting.
            if (!currentText.equals(currentText.toUpperCase())) {
                String firstLetter = currentText.toUpperCase();
                editText.setText(firstLetter);
                editText.setSelection(firstLetter.length());
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    }
