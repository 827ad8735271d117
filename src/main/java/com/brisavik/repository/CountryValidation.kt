/*
 * Answers country and user questions by comparing the lowercased BuildConfig.COUNTRY with language
 * tags such as es-co. Some checks also use the card saved in BrisavikUserPreferences. Most feature
 * flags are thin aliases over the country checks, so moving a feature between countries means
 * editing one function here. Many flags give identical answers. Card checks apply only in Chile,
 * except isJuridicalCountry, which applies only in Colombia.
 */
package com.brisavik.repository

import android.content.Context
import java.util.Locale

import com.brisavik.repository.preferences.BrisavikUserPreferences

/**
 * This is an exact match, so a variant tag such as es-cl-ju does not count as Chile;
 * isChileVariant covers those tags.
 */
fun isChile() = BuildConfig.COUNTRY.lowercase() == "es-cl"

/**
 * Builds a preferences object on each call, so the result follows the currently selected card. An
 * unset card or any other value gives false.
 */
fun Context.isPublicCardUser() = isChile() && BrisavikUserPreferences(this).getSelectedCard() == "PUBLIC_CARD"

/**
 * A Chilean user whose card is neither PUBLIC_CARD nor PRIVATE_CARD is neither a public nor a
 * private user.
 */
fun isPrivateCardUser(context: Context) = isChile() && BrisavikUserPreferences(context).getSelectedCard() == "PRIVATE_CARD"

// Hace referencia a si el BuildConfi.Country es Colombia
fun isColombia() = BuildConfig.COUNTRY.lowercase() == "es-co"

fun isMexico() = BuildConfig.COUNTRY.lowercase() == "es-mx"

fun isPanama() = BuildConfig.COUNTRY.lowercase() == "es-pa"

fun isPeru() = BuildConfig.COUNTRY.lowercase() == "es-pe"

fun isUruguay() = BuildConfig.COUNTRY.lowercase() == "es-uy"

/** The build's country as a locale (es-CO for "es-co"). */
fun currentLocale(): Locale = Locale.forLanguageTag(BuildConfig.COUNTRY)

/** Amounts shown in US dollars are formatted with the US locale. */
fun defaultLocale(): Locale = Locale.US

/** The locale that dates and amounts of the backend are parsed with. */
fun getLocale(): Locale = appLocale()

// Features that only some countries have. Each caller names the feature; the country list is kept here.

/** TelnoTec push notifications. */
fun isCountryOneEnabled() = isColombia() || isPeru()

/**
 * Together with isCountryOneEnabled, this splits four countries into two pairs. Panama and Uruguay
 * get neither flag.
 */
fun isCountryTwoEnabled() = isChile() || isMexico()

/** QR payments and wallet balances. */
fun isCountryValid() = isColombia() || isPanama()

/**
 * isValidCountry and isAltValidCountry each take one of the two countries of isCountryValid.
 */
fun isValidCountry() = isColombia()

fun isAltValidCountry() = isPanama()

/**
 * Adds Chile to the isCountryValid pair.
 */
fun isQRPaymentCountry() = isColombia() || isPanama() || isChile()

fun isSupportedCountry() = isColombia() || isChile()

fun isLegacyCountry() = isPanama()

fun isJalsadexFlow() = isChile()

fun isCountryWithOtp() = isPanama()

/** Card status tables (see toProductFragmentType). */
fun isFirstCountry() = isMexico()

/**
 * With isFirstCountry, exactly one of the three numbered checks holds in Mexico, Peru or Uruguay,
 * and none holds elsewhere.
 */
fun isSecondCountry() = isPeru()

fun isThirdCountry() = isUruguay()

fun isNoProductsCountry() = isPanama()

/**
 * Holds exactly when isFirstCountry or isSecondCountry holds; isStatusCodeCountry gives the same
 * answer.
 */
fun isCardStatusRemapCountry() = isMexico() || isPeru()

fun isStateCardCountry() = isColombia() || isChile()

/**
 * The blocked and suspended checks in Mexico give the same answer as isProductActionsCountry and
 * shouldFetchProductActions.
 */
fun isBlockedCountry() = isMexico()

fun isBlockedCardCountry() = isMexico()

fun isSuspendedCountry() = isMexico()

fun isSuspendedCardCountry() = isMexico()

/**
 * Tests Peru, not Mexico, unlike the other suspended checks.
 */
fun isSuspendedCardCountryAlt() = isPeru()

fun isStatusCodeCountry() = isMexico() || isPeru()

/**
 * This check and the two restriction checks below all test Uruguay alone.
 */
fun isSpecialCountry() = isUruguay()

fun isRestrictedCountry() = isUruguay()

fun isCountryRestricted() = isUruguay()

fun isProductActionsCountry() = isMexico()

fun shouldFetchProductActions() = isMexico()

fun isValidationRequired() = isColombia() || isChile()

fun usesCommaDecimal() = isColombia() || isChile()

fun usesGenericErrorScreen() = isColombia()

fun keepsPagerWhenEmpty() = isChile()

fun hidesEmptyContainer() = isColombia()

fun hasBenefitProgramProducts() = isChile()

fun isJunaebFilterEnabled() = isChile()

/** Chile's public card (JUNAEB) users and its other users. */
fun isJunaebEnabled(context: Context) = context.isPublicCardUser()

/**
 * Gives the same answer as isJunaebEnabled. isRegularUser is the private-card counterpart.
 */
fun isBenefitProgramUser(context: Context) = context.isPublicCardUser()

fun isRegularUser(context: Context) = isPrivateCardUser(context)

/** Transactions. */
fun isExtendedFiltersCountry() = isColombia() || isChile()

fun isTransferCountry() = isPanama()

fun isSecondaryTransferCountry() = isChile()

/**
 * In Panama everyone may transfer. In Chile only private-card users may, and in other countries no
 * one may.
 */
fun isTransferEnabled(context: Context) = isPanama() || isPrivateCardUser(context)

/**
 * showCardTitle and showCardTitleAndNumber never both hold, because their countries do not
 * overlap.
 */
fun showCardTitle() = isColombia() || isChile()

fun showCardTitleAndNumber() = isPanama()

/** Store locator. */
fun isCountryEnabled() = isColombia()

fun isCountryValidationEnabled() = isColombia() || isChile()

fun isCountryOnlineEnabled() = isColombia() || isChile()

fun isCountryPromotedEnabled() = isColombia() || isChile()

/**
 * Locator and map share the same four countries; Panama and Uruguay get neither.
 */
fun isCountryLocatorEnabled() = isColombia() || isChile() || isPeru() || isMexico()

fun isCountryMapEnabled() = isColombia() || isChile() || isPeru() || isMexico()

/**
 * The numbered online, promoted and online-promoted checks each map first to fourth onto Colombia,
 * Chile, Peru and Mexico.
 */
fun isFirstOnlineCommercesCountry() = isColombia()

fun isSecondOnlineCommercesCountry() = isChile()

fun isThirdOnlineCommercesCountry() = isPeru()

fun isFourthOnlineCommercesCountry() = isMexico()

fun isFirstOnlinePromotedCountry() = isColombia()

fun isSecondOnlinePromotedCountry() = isChile()

fun isThirdOnlinePromotedCountry() = isPeru()

fun isFourthOnlinePromotedCountry() = isMexico()

fun isFirstPromotedCountry() = isColombia()

fun isSecondPromotedCountry() = isChile()

fun isThirdPromotedCountry() = isPeru()

fun isFourthPromotedCountry() = isMexico()

/** Home, promotions and delivery. */
fun isEnabledCountry(context: Context) = isColombia() || context.isPublicCardUser()

/**
 * Defined on Context but never reads it; only the build country decides.
 */
fun Context.isDeliveryCountry() = isColombia()

fun hasMarketPlaceAccess() = isColombia()

/**
 * Gives the same answer as isEnabledCountry, and countryValidation only forwards to it.
 */
fun Context.validateCountry() = isColombia() || isPublicCardUser()

fun countryValidation(context: Context) = context.validateCountry()

/** Sign-in. */
fun isAddressScopeCountry() = isColombia() || isMexico()

fun isResourceRequired() = isChile()

/** Help zone contact form. */
fun isCountryWithoutContact() = isUruguay()

/**
 * Mirrors isTransferEnabled with Colombia in place of Panama, so Chilean private-card users also
 * qualify.
 */
fun isCreateCaseEnabled(context: Context) = isColombia() || isPrivateCardUser(context)

fun isContactTypeCountry() = isPeru()

fun isMotiveCountry() = isMexico()

fun isSecondOptionCountry() = isColombia()

fun isOtherOptionCountry() = isColombia() || isChile()

/**
 * In Chile, public-card users get the first group and private-card users the second. In Colombia
 * only the first group applies. Chilean users with neither card get neither group.
 */
fun isFirstReasonGroup(context: Context) = isColombia() || context.isPublicCardUser()

fun isSecondReasonGroup(context: Context) = isPrivateCardUser(context)

/**
 * As a getter, this is recomputed on every read.
 */
val isDropdownEnabled: Boolean get() = isSecondOptionCountry()

val isOtherInputEnabled: Boolean get() = isOtherOptionCountry()

/**
 * Unlike the public and private card checks, which hold only in Chile, this card check holds only
 * in Colombia.
 */
val Context.isJuridicalCountry: Boolean get() = isColombia() && BrisavikUserPreferences(this).getSelectedCard() == "JURIDICAL"

/** Notification icons of Chile's other builds. */
fun isChileAlt() = BuildConfig.COUNTRY.lowercase() == "es-cl-ju"

/**
 * Matches any tag with an es-cl- prefix, such as es-cl-ju, but not plain es-cl, so it never
 * overlaps isChile.
 */
fun isChileVariant() = BuildConfig.COUNTRY.lowercase().startsWith("es-cl-")
