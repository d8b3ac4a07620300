/*
 * Holder for status, error message, attribution strings and a zzhe result; the empty constructor
 * leaves each of them null.
 */
package com.google.android.libraries.places.internal;

import com.google.android.libraries.places.api.net.FetchPlaceResponse;

final class zzgc extends zzgp<Object, FetchPlaceResponse> {
    public String errorMessage;
    public String[] htmlAttributions;
    public zzhe result;
    public String status;

    public zzgc() {
    }
}
