/*
 * Subclass of CommanResponse that adds no fields or behaviour of its own.
 */
package com.galnelix.com.beans;

import com.galnelix.com.beans.productdelete.CommanResponse;

public class ProfileImageResponse extends CommanResponse {
}
