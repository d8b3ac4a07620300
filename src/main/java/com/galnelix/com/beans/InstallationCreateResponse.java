/*
 * Declares no members of its own, so it behaves exactly like CommanResponse.
 */
package com.galnelix.com.beans;

import com.galnelix.com.beans.productdelete.CommanResponse;

public class InstallationCreateResponse extends CommanResponse {

}
