/*
 * Callbacks that report a selected text string or a dismissal.
 */
package com.evnodex.svlibrary.interfaces;

public interface onSimpleSearchActionsListener
{
    public void onTextSelected(String string);
    public void onDismissed();
}
