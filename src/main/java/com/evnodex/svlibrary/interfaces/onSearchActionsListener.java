/*
 * Callbacks for item selection, empty results, loading state changes and list scrolling.
 */
package com.evnodex.svlibrary.interfaces;

public interface onSearchActionsListener
{
    public void onItemSelected(String clicked);
    public void onEmpty();
    public void onLoadingChanged(boolean isLoading);
    public void onScrolled();

}
