/*
 * Holds one user record for parceling: a g1_2 record in c, the entry whose p0() is "firebase" in
 * d, every per-provider entry in p and the other provider ids in s, plus metadata, a new-user flag
 * and extra parcelable data. The app constructor stores app.o() and fills p, s and d through A1,
 * while the twelve-argument constructor takes each field as given and is the one c_2 calls.
 * writeToParcel and c_2 must use the same field numbers, 1 to 12. y1 caches its answer in z, and
 * L1 or z1 fix that answer at false.
 */
package com.google.firebase.auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.firebase_auth_api.g1_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class b1_2 extends t8.f_2 {
    public static final Parcelable.Creator<b1_2> CREATOR = new c_2();
    public Boolean z;
    public boolean B;
    public g1_2 c;
    public x0_2 d;
    public final String f;
    public String g;
    public List p;
    public List s;
    public String u;
    public u_2 D;
    public d_2 A;
    public t8.g0_2 C;

    public b1_2(l8.e_2 app, List list) {
        x5.r_2.k(app);
        // f keeps the value of app.o() so that I1 can pass it back to l8.e_2.n.
        this.f = app.o();
        this.g = "com.google.firebase.auth.internal.DefaultFirebaseUser";
        this.u = "2";
        // c stays null after this constructor until F1 sets it, so C1 and D1 throw
        // NullPointerException before then, while w1 and y1 check for a null c.
        A1(list);
    }

    /**
     * Rebuilds p and s from list: every entry goes into p, and only entries whose p0() is not
     * "firebase" add their id to s. With entries for "firebase", "google.com" and "password", p
     * has three entries, s holds the last two ids and d is the first entry. If several entries are
     * "firebase", the last one is kept, and any entry that is not an x0_2 throws
     * ClassCastException.
     */
    @Override
    public final synchronized t8.f_2 A1(List list) {
        x5.r_2.k(list);
        this.p = new ArrayList(list.size());
        this.s = new ArrayList(list.size());
        for (int i = 0; i < list.size(); i++) {
            t8.u_2 userInfo = (t8.u_2) list.get(i);
            if (userInfo.p0().equals("firebase")) {
                this.d = (x0_2) userInfo;
            } else {
                this.s.add(userInfo.p0());
            }
            p.add((x0_2) userInfo);
        }
        // When no entry is "firebase", d becomes the first entry, and an empty list makes p.get(0)
        // throw IndexOutOfBoundsException. d is not cleared first, so on a later call with no
        // "firebase" entry the earlier d is kept.
        if (d == null) {
            d = (x0_2) p.get(0);
        }
        return this;
    }

    /**
     * Keeps only the t8.r_2 entries, in a new u_2 held by D. A null or empty list sets D to null,
     * while a non-empty list with no t8.r_2 entries gives a u_2 over an empty list.
     */
    @Override
    public final void G1(List list) {
        Parcelable.Creator<u_2> creator = u_2.CREATOR;
        u_2 factorHolder = null;
        if (list != null && !list.isEmpty()) {
            List factors = new ArrayList();
            for (t8.l_2 info : (List<t8.l_2>) list) {
                if (info instanceof t8.r_2) {
                    factors.add((t8.r_2) info);
                }
            }
            factorHolder = new u_2(factors);
        }
        D = factorHolder;
    }

    /**
     * Returns a fresh empty list when D is null, so callers such as f_2.a never get null.
     */
    public final List M1() {
        u_2 factorHolder = D;
        return factorHolder != null ? factorHolder.u1() : new ArrayList();
    }

    /**
     * Passes c.x1() to r_2.a, takes the "firebase" map from the result's a() and returns its
     * "tenant" entry; a null c, a null x1() or a missing map each give null.
     */
    @Override
    public final String w1() {
        Map map;
        g1_2 protoUser = c;
        return (protoUser == null || protoUser.x1() == null || (map = (Map) r_2.a(protoUser.x1()).a().get("firebase")) == null) ? null : (String) map.get("tenant");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = y5.b_2.a(parcel);
        y5.b_2.s(parcel, 1, c, i, false);
        y5.b_2.s(parcel, 2, d, i, false);
        y5.b_2.t(parcel, 3, f, false);
        y5.b_2.t(parcel, 4, g, false);
        y5.b_2.x(parcel, 5, p, false);
        y5.b_2.v(parcel, 6, s, false);
        y5.b_2.t(parcel, 7, u, false);
        // Field 8 is written from y1() rather than from z, so the parcel always carries a computed
        // value and z is filled as a side effect.
        y5.b_2.d(parcel, 8, y1(), false);
        y5.b_2.s(parcel, 9, A, i, false);
        y5.b_2.c(parcel, 10, B);
        y5.b_2.s(parcel, 11, C, i, false);
        y5.b_2.s(parcel, 12, D, i, false);
        y5.b_2.b(parcel, start);
    }

    @Override
    public final boolean y1() {
        // Recomputed until the cached value has been set to false.
        Boolean cached = z;
        if (cached == null || cached.booleanValue()) {
            g1_2 protoUser = this.c;
            String signInType = protoUser != null ? r_2.a(protoUser.x1()).b() : "";
            // True only when p has at most one entry and the sign-in type is not "custom"; with c
            // null the type is "", so only the size counts. For example, two entries in p give
            // false, and that false then sticks.
            z = Boolean.valueOf(p.size() <= 1 && (signInType == null || !signInType.equals("custom")));
        }
        return z.booleanValue();
    }

    /**
     * Called by c_2 with the parceled values; d, p and s are assigned as given and are not rebuilt
     * from each other through A1.
     */
    public b1_2(g1_2 protoUser, x0_2 firebaseInfo, String uid, String typeName, List userInfos, List providerIds, String version, Boolean singleProviderCache, d_2 metadata, boolean newUser, t8.g0_2 multiFactor, u_2 factorHolder) {
        this.c = protoUser;
        this.d = firebaseInfo;
        this.f = uid;
        this.g = typeName;
        this.p = userInfos;
        this.s = providerIds;
        this.u = version;
        this.z = singleProviderCache;
        this.A = metadata;
        this.B = newUser;
        this.C = multiFactor;
        this.D = factorHolder;
    }

    @Override
    public final g1_2 B1() {
        return this.c;
    }

    @Override
    public final String C1() {
        return this.c.x1();
    }

    @Override
    public final String D1() {
        return this.c.A1();
    }

    @Override
    public final List E1() {
        return this.s;
    }

    @Override
    public final void F1(g1_2 protoUser) {
        this.c = x5.r_2.k(protoUser);
    }

    public final t8.g_2 H1() {
        return this.A;
    }

    public final l8.e_2 I1() {
        return l8.e_2.n(f);
    }

    public final t8.g0_2 J1() {
        return this.C;
    }

    public final b1_2 K1(String str) {
        this.u = str;
        return this;
    }

    /**
     * y1 recomputes only while z is null or true, so setting FALSE here makes it return false from
     * then on.
     */
    public final b1_2 L1() {
        this.z = Boolean.FALSE;
        return this;
    }

    public final List N1() {
        return this.p;
    }

    public final void O1(t8.g0_2 multiFactor) {
        this.C = multiFactor;
    }

    public final void P1(boolean b) {
        this.B = b;
    }

    public final void Q1(d_2 userMetadata) {
        this.A = userMetadata;
    }

    public final boolean R1() {
        return this.B;
    }

    @Override
    public final String p0() {
        return this.d.p0();
    }

    @Override
    public final t8.k_2 u1() {
        // The returned f_2 reads M1 on each call to its a(), so it reflects later changes to D.
        return new f_2(this);
    }

    @Override
    public final List<? extends t8.u_2> v1() {
        return this.p;
    }

    @Override
    public final String x1() {
        return this.d.u1();
    }

    /**
     * Has the same effect as L1 and returns this as a t8.f_2.
     */
    @Override
    public final t8.f_2 z1() {
        L1();
        return this;
    }
}
