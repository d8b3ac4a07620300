/*
 * Parcelable credential wrapping a single access token under provider id playgames.google.com. The
 * token passes through x5.r_2.g at construction, and cloneCredential repeats that step by calling
 * the constructor again.
 */
package auth.phone;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.firebase_auth_api.r1_2;

public class PlayGamesAuthCredential extends AuthCredential {
    public static final Parcelable.Creator<PlayGamesAuthCredential> CREATOR = new PlayGamesAuthCredentialCreator();
    public final String accessToken;

    public PlayGamesAuthCredential(String accessToken) {
        this.accessToken = x5.r_2.g(accessToken);
    }

    /**
     * Puts the provider id in the third r1_2 slot, the access token in the sixth and requestParam
     * in the seventh, with null in every other slot.
     */
    public static r1_2 toRequest(PlayGamesAuthCredential credential, String requestParam) {
        x5.r_2.k(credential);
        return new r1_2(null, null, credential.getProviderId(), null, null, credential.accessToken, requestParam, null, null);
    }


    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int bp = y5.b_2.a(dest);
        y5.b_2.t(dest, 1, this.accessToken, false);
        y5.b_2.b(dest, bp);
    }

    @Override
    public String getProviderId() {
        return "playgames.google.com";
    }

    @Override
    public final AuthCredential cloneCredential() {
        return new PlayGamesAuthCredential(this.accessToken);
    }
}
