/*
 * Callback tied to one FirebaseAuth instance. On success it passes the response and user to
 * FirebaseAuth.t with both flags true. On failure it calls g only for three specific status codes.
 */
package auth.phone;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.g1_2;
import com.google.firebase.auth.FirebaseAuth;

public final class AuthResultCallback implements com.google.firebase.auth.internal.k0_2 {
    public final FirebaseAuth auth;
    public AuthResultCallback(FirebaseAuth auth) {
        this.auth = auth;
    }

    @Override
    public final void a(g1_2 response, UserAccount user) {
        FirebaseAuth.t(this.auth, user, response, true, true);
    }

    @Override
    public final void m(Status status) {
        if (status.w1() == 17011 || status.w1() == 17021 || status.w1() == 17005) {
            this.auth.g();
        }
    }
}
