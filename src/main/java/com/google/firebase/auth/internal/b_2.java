/*
 * Declares interface b_2 with no methods, constants or nested types.
 */
package com.google.firebase.auth.internal;

public interface b_2 {
}
