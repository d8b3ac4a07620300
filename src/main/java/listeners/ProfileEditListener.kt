package listeners

/**
 * Told when the user chooses to complete the profile (the shop's email sheet asks for it).
 */
interface ProfileEditListener {
    fun onProfileEdit(item: String)
}
