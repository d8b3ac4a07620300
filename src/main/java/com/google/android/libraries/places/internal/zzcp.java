/*
 * A stateless zzanu with no members of its own, of which zzcr keeps one.
 */
package com.google.android.libraries.places.internal;

final class zzcp implements zzanu {
    public zzcp() {
    }
}
