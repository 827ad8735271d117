/*
 * Decides whether the rating pop-up may appear, using the feature toggle's wait time and a
 * dashboard-visit counter kept in home preferences.
 */
package com.brisavik.consumers.helpzone.menu.trigger

import javax.inject.Inject
import com.brisavik.repository.preferences.FeatureTogglePreferences
import com.brisavik.repository.preferences.HomePreferences

class RatingPopUpValidation @Inject constructor(val homePreferences: HomePreferences) {

	var displayedWaitTime: Int? = null

	fun shouldShowPopUp(featureTogglePreferences: FeatureTogglePreferences): Boolean {

		// A missing trigger counts as a wait time of 0.
		displayedWaitTime = featureTogglePreferences.getDynamicRatingTrigger()?.waitTime ?: 0

		// With a wait time of 0, the first call finds the counter missing, which defaults to 1,
		// returns false and stores 2. Every later call returns true. displayedWaitTime is reset to
		// null only on that false path.
		if (displayedWaitTime == 0 && homePreferences.sharedPreferences.getInt("KEY_APP_RATING_DASHBOARD_COUNT", 1) < 2) {
			displayedWaitTime = null
			val dashboardCount = homePreferences.sharedPreferences.getInt("KEY_APP_RATING_DASHBOARD_COUNT", 1) + 1
			homePreferences.sharedPreferences.edit().putInt("KEY_APP_RATING_DASHBOARD_COUNT", dashboardCount).commit()
			return false
		}

		return true
	}

}
