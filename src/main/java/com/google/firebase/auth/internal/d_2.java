/*
 * Holds two long timestamps, last sign-in in c and creation in d. It can write them to a parcel as
 * fields 1 and 2, which e_2 reads back, or render them as a JSON object.
 */
package com.google.firebase.auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public final class d_2 implements t8.g_2 {
    public static final Parcelable.Creator<d_2> CREATOR = new e_2();
    public final long c;
    public final long d;

    /**
     * On JSONException the object is returned with whatever keys were put before the failure.
     */
    public final JSONObject a() {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("lastSignInTimestamp", this.c);
            jSONObject.put("creationTimestamp", this.d);
            return jSONObject;
        } catch (JSONException unused) {
            return jSONObject;
        }
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int start = y5.b_2.a(parcel);
        // Field numbers 1 and 2 must match the ids that e_2 checks.
        y5.b_2.q(parcel, 1, this.c);
        y5.b_2.q(parcel, 2, this.d);
        y5.b_2.b(parcel, start);
    }

    public d_2(long lastSignInTimestamp, long creationTimestamp) {
        this.c = lastSignInTimestamp;
        this.d = creationTimestamp;
    }
}
