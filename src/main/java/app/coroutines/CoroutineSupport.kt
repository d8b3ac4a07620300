/*
 * Declares an empty class with no members, fields or behavior of its own.
 */
package app.coroutines

class CoroutineSupport
