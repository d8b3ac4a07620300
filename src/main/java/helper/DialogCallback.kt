package helper

/** The positive button of a confirm dialog was pressed. */
interface DialogCallback<T> {
    fun onSuccess(body: T)
}
