/*
 * Reauthentication callback. On success it stores the response on the user before passing both to
 * FirebaseAuth.t with both flags true. On failure it calls g for four status codes, one more than
 * AuthResultCallback checks.
 */
package auth.phone;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.g1_2;
import com.google.firebase.auth.FirebaseAuth;

public final class ReauthResultCallback implements com.google.firebase.auth.internal.k0_2 {
    public final FirebaseAuth auth;
    public ReauthResultCallback(FirebaseAuth auth) {
        this.auth = auth;
    }

    @Override
    public final void a(g1_2 response, UserAccount user) {
        x5.r_2.k(response);
        x5.r_2.k(user);
        user.setTokenResponse(response);
        FirebaseAuth.t(this.auth, user, response, true, true);
    }

    @Override
    public final void m(Status status) {
        if (status.w1() == 17011 || status.w1() == 17021 || status.w1() == 17005 || status.w1() == 17091) {
            this.auth.g();
        }
    }
}
