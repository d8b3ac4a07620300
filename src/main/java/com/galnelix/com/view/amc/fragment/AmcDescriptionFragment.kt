/*
 * Declares an empty Fragment with no layout or behaviour of its own.
 */
package com.galnelix.com.view.amc.fragment

import androidx.fragment.app.Fragment

class AmcDescriptionFragment : Fragment()
