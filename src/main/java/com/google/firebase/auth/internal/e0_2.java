/*
 * Continues a task whose result is a RecaptchaTasksClient. When task.s() is true, it casts
 * task.o() to that client and runs the stored action through executeTask. Otherwise a zzbn failure
 * becomes an e7.m_2.f("") result, and any other failure is passed on through e7.m_2.e. f0_2 chains
 * it after each client task.
 */
package com.google.firebase.auth.internal;

import android.util.Log;

import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;

public final class e0_2 implements e7.c_2 {
    public final RecaptchaAction a;

    public e0_2(f0_2 handler, RecaptchaAction recaptchaAction) {
        this.a = recaptchaAction;
    }

    @Override
    public final Object then(e7.j_2 task) throws Exception {
        e7.j_2 result;
        if (task.s()) {
            result = ((RecaptchaTasksClient) task.o()).executeTask(this.a);
        } else {
            Exception exception = x5.r_2.k(task.n());
            // A failed config fetch yields an empty token instead of an error.
            if (exception instanceof zzbn) {
                // Level 4 is Log.INFO, matching the Log.i call, so the message is built only when
                // that level is enabled for the tag.
                if (Log.isLoggable("RecaptchaHandler", 4)) {
                    Log.i("RecaptchaHandler", "Ignoring error related to fetching recaptcha config - " + exception.getMessage());
                }
                result = e7.m_2.f("");
            } else {
                result = e7.m_2.e(exception);
            }
        }
        return result;
    }
}
