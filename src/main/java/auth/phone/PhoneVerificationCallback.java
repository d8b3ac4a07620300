/*
 * Abstract callback for failed phone verification; all subclasses share one static logger tagged
 * PhoneAuthProvider.
 */
package auth.phone;

import com.google.firebase.FirebaseException;

public abstract class PhoneVerificationCallback {
    public static final a6.a_2 logger = new a6.a_2("PhoneAuthProvider");
    public PhoneVerificationCallback() {
    }

    public abstract void onVerificationFailed(FirebaseException exception);
}
