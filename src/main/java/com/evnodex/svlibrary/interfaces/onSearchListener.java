/*
 * Callbacks for search submission, opening, closing and clearing of the search.
 */
package com.evnodex.svlibrary.interfaces;

public interface onSearchListener {
     void onSearchSubmitted(String searchText);
     void onSearchOpened();
     void onSearchClosed();
     void onSearchCleared();
}
