/*
 * Fragment with no members of its own, set up for Hilt injection.
 */
package com.jalsadex.views

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GenericErrorFragment : Hilt_GenericErrorFragment() {
}
