/*
 * Callback pair for a submit action and for an action on an address at a position.
 */
package com.galnelix.com.interfaces;

import com.galnelix.com.beans.AddressList;

public interface SubmitClick {
    void onSubmit();
    void onAddressAction(AddressList addressList, int pos, int action);
}
