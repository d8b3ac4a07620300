/*
 * Declares class c0_2 with no fields or methods; f0_2 creates one.
 */
package com.google.firebase.auth.internal;

public final class c0_2 {
}
