/*
 * Completion listener that stores the returned token response on the user account, then passes the
 * account and response to its FirebaseAuth instance through q with true as the last argument.
 */
package auth.phone;

import com.google.android.gms.internal.firebase_auth_api.g1_2;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.internal.o0_2;

public class AuthCompletionListener implements o0_2 {
    public final FirebaseAuth auth;
    public AuthCompletionListener(FirebaseAuth auth) {
        this.auth = auth;
    }

    @Override
    public final void a(g1_2 response, UserAccount userAccount) {
        x5.r_2.k(response);
        x5.r_2.k(userAccount);
        userAccount.setTokenResponse(response);
        this.auth.q(userAccount, response, true);
    }
}
