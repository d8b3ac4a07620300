/*
 * Rate-limits requests from response codes. onResponse either clears failureCount or counts a
 * failure and pushes blockedUntil forward by computeBackoff, and isRequestAllowed gates the next
 * call on those two fields. All state-touching methods synchronize on the instance, so these
 * fields change consistently across threads.
 */
package app.retry;

import ja.n_2;

import java.util.concurrent.TimeUnit;

public class RetryBackoff {
    public static final long nonRetryDelay = TimeUnit.HOURS.toMillis(24);
    public static final long maxBackoff = TimeUnit.MINUTES.toMillis(30);

    public final n_2 clock = n_2.c();

    public long blockedUntil;
    public int failureCount;

    public static boolean isRetryableCode(int code) {
        return  code == 429 || (code >= 500 && code < 600);
    }

    /**
     * 401 and 404 count as success here, so they reset the failure count instead of blocking.
     */
    public static boolean isSuccessCode(int code) {
        return  (code >= 200 && code < 300) ||
                code == 401 || code == 404;
    }

    /**
     * reset clears only failureCount, so a stale blockedUntil is ignored once the count is zero.
     */
    public synchronized boolean isRequestAllowed() {
        return  failureCount == 0 || clock.a() > blockedUntil;
    }

    public synchronized void onResponse(int code) {
        if (isSuccessCode(code)) {
            reset();
        } else {
            // The count rises before computeBackoff reads it, so the first failure uses 2^1.
            ++failureCount;
            long backoff = computeBackoff(code);
            blockedUntil = clock.a() + backoff;
        }
    }

    public final synchronized void reset() {
        failureCount = 0;
    }

    // Exponential backoff capped at maxBackoff for retryable codes, a fixed long delay otherwise.
    public final synchronized long computeBackoff(int code) {
        if (!isRetryableCode(code)) {
            return nonRetryDelay;
        }

        // A 503 as third failure gives min(2^3 + clock.e(), 1,800,000); a 400 instead returns
        // 86,400,000.
        return (long)Math.min(Math.pow(2, failureCount) + clock.e(), maxBackoff);
    }
}
