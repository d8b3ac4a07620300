/*
 * Hands out tasks that run a RecaptchaAction. a looks up a task stored in map a under a normalized
 * key, or starts one from FirebaseAuth.y("RECAPTCHA_ENTERPRISE") continued with d0_2. In both
 * cases it chains e0_2 to execute the action. b stores a config in field b, and d reports whether
 * one has been stored.
 */
package com.google.firebase.auth.internal;

import com.google.android.gms.internal.firebase_auth_api.f1_2;
import com.google.android.gms.internal.firebase_auth_api.h3_2;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;

import java.util.HashMap;
import java.util.Map;

public final class f0_2 {
    public final l8.e_2 c;
    public final FirebaseAuth d;
    public final c0_2 e;
    public final Map a = new HashMap();
    public f1_2 b;

    public final e7.j_2 a(String key, Boolean refresh, RecaptchaAction recaptchaAction) {
        e7.j_2 task;
        try {
            c();
        } catch (zzbr e) {
            return e7.m_2.e(e);
        }
        // f maps any key for which h3_2.c is true to "*", so all such keys share one map entry.
        String normalizedKey = f(key);
        task = e(normalizedKey);
        // A cached task is reused unless a refresh is requested.
        fetch: {
            // With refresh false and a task found under the key, this block is skipped and that
            // task is reused. With refresh true, a new task is started whatever is stored.
            if (refresh.booleanValue() || task == null) {
                try {
                    c();
                } catch (zzbr e) {
                    task = e7.m_2.e(e);
                    break fetch;
                }
                String refreshedKey = f(normalizedKey);
                if (refresh.booleanValue() || (task = e(refreshedKey)) == null) {
                    task = this.d.y("RECAPTCHA_ENTERPRISE").l(new d0_2(this, refreshedKey));
                }
            }
        }
        return task.l(new e0_2(this, recaptchaAction));
    }

    public static String f(String str) {
        return h3_2.c(str) ? "*" : str;
    }

    public final e7.j_2 e(String str) {
        return (e7.j_2) this.a.get(str);
    }

    public static void b(f0_2 handler, f1_2 config) {
        handler.b = config;
    }

    public f0_2(l8.e_2 app, FirebaseAuth firebaseAuth) {
        c0_2 state = new c0_2();
        this.c = app;
        this.d = firebaseAuth;
        this.e = state;
    }

    public static void c() throws zzbr {
    }

    public final boolean d() {
        return this.b != null;
    }
}
