package com.jalsadex.views

import androidx.fragment.app.Fragment

/**
 * Base of the error placeholder screens: shows the generic error layout.
 */
abstract class BaseErrorPlaceholderFragment : Fragment(R.layout.error_layout)
