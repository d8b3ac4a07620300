/*
 * Parcelable credential holding an access token and secret under provider id twitter.com. Both
 * strings pass through x5.r_2.g in the constructor, which cloneCredential reuses. writeToParcel
 * stores them as field ids 1 and 2.
 */
package auth.phone;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.firebase_auth_api.r1_2;

public class TwitterAuthCredential extends AuthCredential {
    public static final Parcelable.Creator<TwitterAuthCredential> CREATOR = new TwitterAuthCredentialCreator();
    public final String accessToken;
    public final String accessTokenSecret;

    public TwitterAuthCredential(String accessToken, String accessTokenSecret) {
        this.accessToken = x5.r_2.g(accessToken);
        this.accessTokenSecret = x5.r_2.g(accessTokenSecret);
    }

    /**
     * Puts the access token in the second r1_2 slot and the secret in the fifth, whereas the Play
     * Games form puts its token in the sixth. The provider id goes third, requestParam seventh,
     * and the remaining slots are null.
     */
    public static r1_2 toRequest(TwitterAuthCredential credential, String requestParam) {
        x5.r_2.k(credential);
        return new r1_2(null, credential.accessToken, credential.getProviderId(), null, credential.accessTokenSecret, null, requestParam, null, null);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int bp = y5.b_2.a(dest);
        y5.b_2.t(dest, 1, this.accessToken, false);
        y5.b_2.t(dest, 2, this.accessTokenSecret, false);
        y5.b_2.b(dest, bp);
    }

    @Override
    public String getProviderId() {
        return "twitter.com";
    }

    @Override
    public final AuthCredential cloneCredential() {
        return new TwitterAuthCredential(this.accessToken, this.accessTokenSecret);
    }
}
