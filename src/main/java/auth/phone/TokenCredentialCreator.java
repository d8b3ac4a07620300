/*
 * Parcelable creator that rebuilds a TokenCredential by reading the parcel field by field until it
 * reaches the end position taken from the header.
 */
package auth.phone;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TokenCredentialCreator implements Parcelable.Creator {
    public TokenCredentialCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.B(parcel);
        String token = null;
        while(parcel.dataPosition() < validateObjectHeader) {
            int header = SafeParcelReader.t(parcel);
            // Only field id 1 is kept as the token and every other id is skipped. If id 1 never
            // appears, the token stays null.
            if (SafeParcelReader.l(header) != 1) {
                SafeParcelReader.A(parcel, header);
            } else {
                token = SafeParcelReader.f(parcel, header);
            }
        }

        SafeParcelReader.k(parcel, validateObjectHeader);
        return new TokenCredential(token);
    }

    @Override
    public final Object[] newArray(int i) {
        return new TokenCredential[i];
    }
}
