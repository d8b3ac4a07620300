/*
 * Callback contract asking an implementer to select a drawer entry by index.
 */
package com.galnelix.com.interfaces;

public interface DrawerSet {

    void selectDrawerItem(int index);
}
