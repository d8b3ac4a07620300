/*
 * Rebuilds a b1_2 from a parcel written by b1_2.writeToParcel. createFromParcel reads headers
 * until the position given by SafeParcelReader.B, sends each header to a case chosen by the number
 * taken from it, and stores the value in a matching local. After the loop it passes all twelve
 * locals to b1_2's field constructor. A field missing from the parcel stays null, or false for
 * newUser, and any id outside 1 to 12 goes to the default branch, so the case numbers must stay in
 * step with writeToParcel.
 */
package com.google.firebase.auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.firebase_auth_api.g1_2;

import java.util.ArrayList;

public final class c_2 implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new b1_2[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.B(parcel);
        g1_2 protoUser = null;
        x0_2 firebaseInfo = null;
        String uid = null;
        String typeName = null;
        ArrayList userInfos = null;
        ArrayList providerIds = null;
        String version = null;
        Boolean singleProvider = null;
        d_2 userMetadata = null;
        t8.g0_2 multiFactor = null;
        u_2 factorHolder = null;
        boolean newUser = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.t(parcel);
            switch (SafeParcelReader.l(header)) {
                case 1:
                    protoUser = SafeParcelReader.e(parcel, header, g1_2.CREATOR);
                    break;
                case 2:
                    firebaseInfo = SafeParcelReader.e(parcel, header, x0_2.CREATOR);
                    break;
                case 3:
                    uid = SafeParcelReader.f(parcel, header);
                    break;
                case 4:
                    typeName = SafeParcelReader.f(parcel, header);
                    break;
                case 5:
                    userInfos = SafeParcelReader.j(parcel, header, x0_2.CREATOR);
                    break;
                case 6:
                    providerIds = SafeParcelReader.h(parcel, header);
                    break;
                case 7:
                    version = SafeParcelReader.f(parcel, header);
                    break;
                case 8:
                    // A missing field 8 leaves singleProvider null, which b1_2.y1 treats as not
                    // yet computed.
                    singleProvider = SafeParcelReader.n(parcel, header);
                    break;
                case 9:
                    userMetadata = SafeParcelReader.e(parcel, header, d_2.CREATOR);
                    break;
                case 10:
                    // newUser is a primitive, so a missing field 10 leaves it false rather than
                    // null.
                    newUser = SafeParcelReader.m(parcel, header);
                    break;
                case 11:
                    multiFactor = SafeParcelReader.e(parcel, header, t8.g0_2.CREATOR);
                    break;
                case 12:
                    factorHolder = SafeParcelReader.e(parcel, header, u_2.CREATOR);
                    break;
                default:
                    SafeParcelReader.A(parcel, header);
                    break;
            }
        }
        SafeParcelReader.k(parcel, end);
        // The arguments follow field numbers 1 to 12 in order, which is also the constructor's
        // parameter order.
        return new b1_2(protoUser, firebaseInfo, uid, typeName, userInfos, providerIds, version, singleProvider, userMetadata, newUser, multiFactor, factorHolder);
    }
}
