package notification

/**
 * Whether the video link from a notification has been opened already: the splash screen resets it
 * for a new link, and the login and dashboard screens open a link only while it is unset.
 */
object AssertionUtils {
    private var videoOpened = false

    fun setFlag(opened: Boolean) {
        videoOpened = opened
    }

    fun isVideoOpened() = videoOpened

    fun setVideoOpened(opened: Boolean) = setFlag(opened)

    fun isShown() = videoOpened

    fun markShown(shown: Boolean) = setFlag(shown)
}
