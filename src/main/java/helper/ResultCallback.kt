package helper

/** The user confirmed; result carries what was confirmed, if anything. */
interface ResultCallback<T> {
    fun onSuccess(result: T?)
}
