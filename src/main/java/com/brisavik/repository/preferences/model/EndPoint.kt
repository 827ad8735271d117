package com.brisavik.repository.preferences.model

/**
 * Endpoints whose answers are cached: type matches CacheDetailConfig.type of the remote cache config, action is
 * the LoginPreferences key of the cached answer, key the SegmentedEntriesPreferences prefix of its flags.
 */
enum class EndPoint(val type: String, val action: String, val key: String) {
    PlxChileCardServices("card_services", "chile-card-services", "card_services"),
    PlxChileCheckUser("check_user", "chile-check-user", "check_user"),
    PlxGetSegments("get_segments", "get-segments", "segments"),
    PlxSegmentedEntriesAdSplash("ad_splash", "segmented-entries-ad-splash", "ad_splash"),
    PlxSegmentedEntriesHomeCarrousel("home_carrousel", "segmented-entries-home-carrousel", "home_carrousel"),
    PlxSegmentedEntriesPromotion("promotion", "segmented-entries-promotion", "promotion"),
}
