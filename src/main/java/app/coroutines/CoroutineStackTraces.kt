package app.coroutines

const val COROUTINE_MARKER = "_COROUTINE"

fun stackTraceElementFor(
    e: Throwable,
    methodName: String
): StackTraceElement {
    return buildStackTraceElement(e, methodName)
}

/**
 * Returns an artificial StackTraceElement named "_COROUTINE.<methodName>",
 * placed at the file and line of the top frame of [e].
 */

fun buildStackTraceElement(
    e: Throwable,
    methodName: String
): StackTraceElement {
    return e.stackTrace[0].run {
        StackTraceElement(
            "$COROUTINE_MARKER.$methodName",
            "_",
            fileName,
            lineNumber
        )
    }
}
