/*
 * Parcelable creator that rebuilds a TokenPairCredential from a parcel, reading tagged fields in
 * any order until it reaches the end position taken from the header.
 */
package auth.phone;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TokenPairCredentialCreator implements Parcelable.Creator {
    public TokenPairCredentialCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.B(parcel);
        String token = null;
        String accessTokenSecret = null;

        while(parcel.dataPosition() < validateObjectHeader) {
            int header = SafeParcelReader.t(parcel);
            // Id 1 fills token and id 2 fills accessTokenSecret, and unknown ids are skipped. A
            // missing id leaves its value null, and a repeated id keeps the last value read.
            switch (SafeParcelReader.l(header)) {
                case 1:
                    token = SafeParcelReader.f(parcel, header);
                    break;
                case 2:
                    accessTokenSecret = SafeParcelReader.f(parcel, header);
                    break;
                default:
                    SafeParcelReader.A(parcel, header);
            }
        }

        SafeParcelReader.k(parcel, validateObjectHeader);
        return new TokenPairCredential(token, accessTokenSecret);
    }

    @Override
    public final Object[] newArray(int i) {
        return new TokenPairCredential[i];
    }
}
