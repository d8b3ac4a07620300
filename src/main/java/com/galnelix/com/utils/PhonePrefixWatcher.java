/*
 * Keeps the "+91 " country prefix at the start of a phone field. After each edit, text that no
 * longer starts with the prefix is split by stripPrefixChars into the user's characters and the
 * prefix remains, then set back as prefix plus those characters with the cursor at the end.
 */
package com.galnelix.com.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class PhonePrefixWatcher implements TextWatcher {
    public EditText editText = null;
    /**
     * Shared by every watcher, since the field is static.
     */
    public static String countryCodePrefix = "+91 ";

    public PhonePrefixWatcher(EditText editText){
        this.editText = editText;
    }

    /**
     * Input shorter than the prefix returns "" when it is just the trimmed prefix (so "+91"
     * restores "+91 "), or else comes back unchanged. Otherwise the prefix is walked character by
     * character: input characters that match are dropped, and others are kept as typed text.
     * Example: "+919876", after the space was deleted, matches "+", "9" and "1", then keeps
     * "9876", so the field becomes "+91 9876".
     */
    public static  String stripPrefixChars(String prefix, String input) {
        StringBuilder prefixLeft = new StringBuilder();
        StringBuilder strippedSuffix = new StringBuilder();
         String finalString = strippedSuffix.toString()+prefixLeft.toString();

        if(input.length()<prefix.length()){
           if(input.trim().equalsIgnoreCase(prefix.trim())){
                return "";
            }else{
                return input;
            }
        }else {

            // pointer for input string
            int j = 0;
            // pointer for prefix string
            for (int i = 0; i < input.length(); i++) {
                if (i >= prefix.length()) {
                    // Get the suffix after the prefix ends.
                    for (; j < input.length(); j++) {
                        strippedSuffix.append(input.charAt(j));
                    }
                    break;
                }
                if (j >= input.length()) {
                    break;
                }
                char inputChar = input.charAt(j);
                char prefixChar = prefix.charAt(i);
                // Collect input chars until the prefix char or the next prefix char is found
                while (inputChar != prefixChar) {
                    // Stops early when the input already shows the next prefix character, so the
                    // current prefix character counts as deleted rather than absorbing the rest.
                    if ((i+1 < prefix.length() && prefix.charAt(i+1) == inputChar)) {
                        break;
                    }
                    prefixLeft.append(inputChar);
                    j++;
                    if(j >= input.length()){
                        break;
                    }
                    inputChar = input.charAt(j);
                }
                // Advance the input pointer
                j++;
            }
            // Concatenate the stripped suffix and the left part
            finalString = strippedSuffix.toString()+prefixLeft.toString();
        }
        return finalString;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        try{
            String value = s.toString();
            // setText triggers this method again, but the rebuilt text starts with the prefix, so
            // the second pass does nothing and no loop forms.
            if(!value.startsWith(countryCodePrefix)){
                String modiefiedText = PhonePrefixWatcher.stripPrefixChars(PhonePrefixWatcher.countryCodePrefix,value);
                String textToSet= PhonePrefixWatcher.countryCodePrefix+modiefiedText;
                editText.setText(textToSet);
                editText.setSelection(textToSet.length());
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
