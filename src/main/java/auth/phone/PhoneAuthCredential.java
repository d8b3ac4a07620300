/*
 * Parcelable phone credential holding a phone number, session info, verification code, enrollment
 * ID and temporary proof, checked at construction. writeToParcel stores the seven fields under ids
 * 1 to 7. clone and cloneCredential rebuild the object through the same constructor, so the check
 * runs again for every copy. The temporary flag is the only mutable field, and clearTemporary sets
 * it to false in place.
 */
package auth.phone;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class PhoneAuthCredential extends AuthCredential implements Cloneable {
    public static final Parcelable.Creator<PhoneAuthCredential> CREATOR = new PhoneAuthCredentialCreator();
    public final String verificationCode;
    public final String phoneNumber;
    public final boolean verified;
    public final String enrollmentId;
    public final String temporaryProof;
    public boolean temporary;
    public final String sessionInfo;

    public PhoneAuthCredential(String phoneNumber, String sessionInfo, boolean verified, String enrollmentId, boolean temporary, String verificationCode, String temporaryProof) {
        // The condition holds in any of these cases: verified with exactly one of enrollmentId or
        // temporaryProof non-empty; phoneNumber and sessionInfo both non-empty; or enrollmentId
        // and verificationCode both non-empty. For example, createWithEnrollment("e1", "123")
        // satisfies only the last case, since verified is false.
        x5.r_2.b((verified && !TextUtils.isEmpty(enrollmentId) && TextUtils.isEmpty(temporaryProof)) || (verified && TextUtils.isEmpty(enrollmentId) && !TextUtils.isEmpty(temporaryProof)) || (!TextUtils.isEmpty(phoneNumber) && !TextUtils.isEmpty(sessionInfo)) || (!TextUtils.isEmpty(enrollmentId) && !TextUtils.isEmpty(verificationCode)), "Cannot create PhoneAuthCredential without either verificationProof, sessionInfo, temporary proof, or enrollment ID.");
        this.phoneNumber = phoneNumber;
        this.sessionInfo = sessionInfo;
        this.verified = verified;
        this.enrollmentId = enrollmentId;
        this.temporary = temporary;
        this.verificationCode = verificationCode;
        this.temporaryProof = temporaryProof;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Session info is written through the overridable getSessionInfo, so a subclass override
        // changes what goes into the parcel.
        int bp = y5.b_2.a(dest);
        y5.b_2.t(dest, 1, this.phoneNumber, false);
        y5.b_2.t(dest, 2, this.getSessionInfo(), false);
        y5.b_2.c(dest, 3, this.verified);
        y5.b_2.t(dest, 4, this.enrollmentId, false);
        y5.b_2.c(dest, 5, this.temporary);
        y5.b_2.t(dest, 6, this.verificationCode, false);
        y5.b_2.t(dest, 7, this.temporaryProof, false);
        y5.b_2.b(dest, bp);
    }

    @Override
    public String getProviderId() {
        return "phone";
    }

    public String getSessionInfo() {
        return this.sessionInfo;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    @Override
    public final PhoneAuthCredential clone() {
        return new PhoneAuthCredential(this.phoneNumber, this.getSessionInfo(), this.verified, this.enrollmentId, this.temporary, this.verificationCode, this.temporaryProof);
    }

    /**
     * Builds an unverified, temporary credential. Both arguments must be non-empty, because with
     * verified false and no phone number or session info, only the enrollmentId plus
     * verificationCode case can make the constructor condition true.
     */
    public static PhoneAuthCredential createWithEnrollment(String enrollmentId, String verificationCode) {
        return new PhoneAuthCredential(null, null, false, enrollmentId, true, verificationCode, null);
    }

    public final String getEnrollmentId() {
        return this.enrollmentId;
    }

    public final String getVerificationCode() {
        return this.verificationCode;
    }

    public final boolean isTemporary() {
        return this.temporary;
    }

    // The argument is ignored; the flag is always cleared.
    public final PhoneAuthCredential clearTemporary(boolean isTemporary) {
        this.temporary = false;
        return this;
    }

    @Override
    public final AuthCredential cloneCredential() {
        return this.clone();
    }
}
