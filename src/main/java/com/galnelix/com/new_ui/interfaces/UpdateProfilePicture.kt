/*
 * Callback passing the URL of a newly set profile picture.
 */
package com.galnelix.com.new_ui.interfaces

interface UpdateProfilePicture {
    fun updateProfilePicture(img_url: String)
}
