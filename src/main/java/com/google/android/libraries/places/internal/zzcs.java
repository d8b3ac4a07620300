/*
 * A stateless zzanu with no members, of which zzcu keeps one in a static field.
 */
package com.google.android.libraries.places.internal;

final class zzcs implements zzanu {
    public zzcs() {
    }
}
