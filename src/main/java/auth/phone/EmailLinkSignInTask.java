/*
 * Task run with a reCAPTCHA token that picks one of two FirebaseAuth calls, based on the emailLink
 * flag set at construction. When emailLink is true, it passes the user, config and token with a
 * ReauthResultCallback. Otherwise it leaves out the user and uses an AuthCompletionListener. Both
 * paths return the e7.j_2 produced by the object that FirebaseAuth.C returns.
 */
package auth.phone;

import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.auth.FirebaseAuth;

public final class EmailLinkSignInTask extends com.google.firebase.auth.internal.b0_2 {
   public final boolean emailLink;
   public final UserAccount user;
   public final RecaptchaConfig recaptchaConfig;
   public final FirebaseAuth firebaseAuth;

   public EmailLinkSignInTask(FirebaseAuth firebaseAuth, boolean emailLink, UserAccount user, RecaptchaConfig recaptchaConfig) {
      this.firebaseAuth = firebaseAuth;
      this.emailLink = emailLink;
      this.user = user;
      this.recaptchaConfig = recaptchaConfig;
   }

   @Override
   public final e7.j_2 a(String recaptchaToken) {
      // A null or empty token is only logged, and the call below still goes ahead with it.
      if (TextUtils.isEmpty(recaptchaToken)) {
         Log.i("FirebaseAuth", "Email link login/reauth with empty reCAPTCHA token");
      } else {
         Log.i("FirebaseAuth", "Got reCAPTCHA token for login/reauth with email link");
      }

      if (emailLink) {
         return FirebaseAuth.C(firebaseAuth)
                            .k(FirebaseAuth.B(firebaseAuth),
                                    x5.r_2.k(this.user),
                                    this.recaptchaConfig,
                                    recaptchaToken, new ReauthResultCallback(firebaseAuth));
      } else {
         return FirebaseAuth.C(firebaseAuth)
                            .d(FirebaseAuth.B(firebaseAuth),
                               this.recaptchaConfig,
                               recaptchaToken, new AuthCompletionListener(firebaseAuth));
      }
   }
}
