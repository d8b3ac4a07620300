/*
 * Wraps a b1_2 so that a() returns that user's M1 list, which is never null.
 */
package com.google.firebase.auth.internal;

import java.util.List;

public final class f_2 extends t8.k_2 {
    public final b1_2 a;

    public f_2(b1_2 user) {
        x5.r_2.k(user);
        this.a = user;
    }

    @Override
    public final List<t8.l_2> a() {
        return this.a.M1();
    }
}
