package scanner

/**
 * Receives the text of each code the camera scanner reads.
 */
interface OnDetected {
    fun onDetected(result: String?)
}
