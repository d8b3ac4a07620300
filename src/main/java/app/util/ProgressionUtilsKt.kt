/*
 * Finds the last value a stepped integer progression actually reaches at or before its end, using
 * a remainder that is never negative.
 */
package app.util

internal fun differenceModuloInt(a: Int, b: Int, c: Int): Int {
    return modInt(modInt(a, c) - modInt(b, c), c)
}

internal fun differenceModuloLong(a: Long, b: Long, c: Long): Long {
    return modLong(modLong(a, c) - modLong(b, c), c)
}

internal fun getProgressionLastElement(start: Int, end: Int, step: Int): Int {
    return when {
        // For example, start 1, end 9, step 3: modInt(9,3)=0 and modInt(1,3)=1, so the difference
        // is 2 and the result is 7 (1, 4, 7).
        step > 0 -> if (start >= end) end else end - differenceModuloInt(end, start, step)
        step < 0 -> if (start <= end) end else end + differenceModuloInt(start, end, -step)
        else -> throw IllegalArgumentException("Step is zero.")
    }
}

internal fun getProgressionLastElementLong(start: Long, end: Long, step: Long): Long {
    return when {
        step > 0 -> if (start >= end) end else end - differenceModuloLong(end, start, step)
        step < 0 -> if (start <= end) end else end + differenceModuloLong(start, end, -step)
        else -> throw IllegalArgumentException("Step is zero.")
    }
}

private fun modInt(x: Int, y: Int): Int {
    val result = x % y
    // In Kotlin, -1 % 3 is -1, so y is added to give 2; callers pass a positive y.
    return if (result >= 0) result else result + y
}

private fun modLong(x: Long, y: Long): Long {
    val result = x % y
    return if (result >= 0) result else result + y
}
