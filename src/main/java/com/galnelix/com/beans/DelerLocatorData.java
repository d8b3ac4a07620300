/*
 * Groups a StoreLocation list and a BpStoreLocation list with an int type, whose named values are
 * STORE_DATA (0) and BP_DATA (1).
 */
package com.galnelix.com.beans;

import java.util.ArrayList;

public class DelerLocatorData {
    public static final int STORE_DATA = 0;
    public static final int BP_DATA = 1;
    public ArrayList<StoreLocation> storeLocation;
    public ArrayList<BpStoreLocation> bpstoreLocation;
    public int type;
}
