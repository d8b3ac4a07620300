/*
 * Shows a short current-location error toast, then turns off the view model's loading flag.
 */
package com.galnelix.view.fragment

import android.widget.Toast
import com.galnelix.R

private fun LocationInfoFragment.showCompleteAddressError() {
    Toast.makeText(
        requireContext(),
        getString(R.string.current_location_error),
        Toast.LENGTH_SHORT
    ).show()
    viewModel.setLoading(false)
}
