package contactchange

import android.util.Patterns

/**
 * matches() requires the whole string to fit the pattern, so surrounding spaces fail.
 */
fun String.isValidEmail(): Boolean {
    return Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

// This function validates phone numbers using Android's standard PHONE pattern.
fun String.isValidPhone(): Boolean {
    return Patterns.PHONE.matcher(this).matches()
}
