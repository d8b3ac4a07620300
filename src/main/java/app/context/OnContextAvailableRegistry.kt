package app.context

/**
 * Allows removing an [OnContextAvailableListener].
 */
interface OnContextAvailableRegistry {
    /**
     * Removes the given listener.
     */
    fun removeOnContextAvailableListener(listener: OnContextAvailableListener)
}
