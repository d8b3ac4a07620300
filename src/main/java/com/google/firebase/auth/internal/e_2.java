/*
 * Rebuilds a d_2 from a parcel. It reads headers up to the end position, puts field 1 into
 * lastSignIn and field 2 into creation, and sends any other id to SafeParcelReader.A.
 */
package com.google.firebase.auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class e_2 implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new d_2[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.B(parcel);
        // Both timestamps default to 0 when their field is missing, so a parcel with neither field
        // gives d_2(0, 0).
        long lastSignIn = 0L;
        long creation = 0L;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.t(parcel);
            int fieldId = SafeParcelReader.l(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    SafeParcelReader.A(parcel, header);
                } else {
                    creation = SafeParcelReader.x(parcel, header);
                }
            } else {
                lastSignIn = SafeParcelReader.x(parcel, header);
            }
        }
        SafeParcelReader.k(parcel, end);
        return new d_2(lastSignIn, creation);
    }
}
