/*
 * Keeps an EditText's content starting with the prefix in countryCodePrefix. After each edit,
 * afterTextChanged checks for the prefix and, if it is gone, uses computeAddedText to pull out the
 * characters the user typed. It then rewrites the field as the prefix plus those characters, with
 * the cursor at the end.
 */
package com.galnelix.com.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class GenericTextWatcher implements TextWatcher {
    public EditText editText;
    /**
     * This field is static and mutable, so changing it affects every watcher at once.
     */
    public static String countryCodePrefix = "+91 ";



    public GenericTextWatcher(EditText editText) {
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

            if (!currentText.startsWith(countryCodePrefix)) {
                String insertText = computeAddedText(countryCodePrefix, currentText);

                String newText = countryCodePrefix + insertText;
                // setText runs this watcher again. The new text starts with the prefix, so the
                // second pass changes nothing and the recursion stops.
                editText.setText(newText);
                editText.setSelection(newText.length());
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Compares oldText, which is the prefix, with newText and returns the characters that do not
     * line up with it in order. Text shorter than the prefix returns empty if it equals the prefix
     * after trimming, and otherwise returns itself. For example, ("+91 ", "+91") gives "" and
     * ("+91 ", "91") gives "91".
     */
    public static String computeAddedText( String oldText,  String newText) {
        StringBuilder content = new StringBuilder();
        StringBuilder skippedcontent = new StringBuilder();

        String retValue = content.toString();
        String retSkipValue = skippedcontent.toString();
        if(newText.length() < oldText.length()){
            if(newText.trim().equalsIgnoreCase(oldText.trim())){
                retValue="" ;
            }
            else {
                retValue= newText;
            }
            return retValue;
        } else {
            // istart steps through newText while oldValueIndex steps through oldText. Unmatched
            // characters of newText go into skippedcontent, and everything left after oldText runs
            // out goes into content.
            int istart=0;
            for (int oldValueIndex=0; oldValueIndex < newText .length(); oldValueIndex++) {
                if(oldValueIndex >=oldText .length())
                {
                    for ( int j=istart; j < newText .length(); j++) {
                        content.append( newText.charAt(j));

                    }
                    break;
                }
                if(istart>= newText.length())
                {
                    break;
                }
                char newChar = newText.charAt(istart);
                char oldChar = oldText.charAt(oldValueIndex);
                while(newChar!=oldChar)
                {
                    // Skipping stops when the current character matches the next prefix character,
                    // so a deleted prefix character does not push the rest of the input into
                    // skippedcontent.
                    if( oldValueIndex + 1 < oldText.length()    && oldText.charAt(oldValueIndex + 1)==newChar) {
                        break;
                    }
                    skippedcontent.append(newChar);
                    istart++;
                    if(istart >= newText.length())
                    {
                        break;
                    }
                    newChar = newText.charAt(istart);
                }
                istart++;
            }
            // The leftover tail comes before the skipped characters. For example, ("+91 ", "+971
            // ") skips '7', has no tail, and returns "7", so the field becomes "+91 7".
            retValue = content.toString() + skippedcontent.toString();
        }

        return retValue;
    }
}
