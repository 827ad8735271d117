/*
 * Fetches settings content and publishes the outcome as SettingsUiState values through one
 * LiveData. Each verify call launches on viewModelScope, posts Loading, runs its repository call,
 * then posts a success state, or Error for any non-Success result. Both calls write the same
 * LiveData, so one observer receives both kinds of success. Because LiveData keeps only its latest
 * value, an observer that starts late may see only the last result.
 */
package com.brisavik.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalsadex.utils.formats.Result
import com.jalsadex.views.R
import com.brisavik.repository.contentStack.socialnetwork.domain.usecase.GetSocialNetworksUseCase
import com.brisavik.repository.contentStack.termsConditions.useCase.GetTermsConditionsUseCase
import com.brisavik.settings.model.SocialNetwork
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val socialNetworksUseCase: GetSocialNetworksUseCase,
    private val termsConditionsUseCase: GetTermsConditionsUseCase
) : ViewModel() {

    val notificationsEnabled = MutableLiveData<Boolean>()
    val stateHolder = MutableLiveData<String>()

    private val _uiState = MutableLiveData<SettingsUiState>()
    /**
     * uiState is the same object as _uiState and is typed as MutableLiveData, so code holding it
     * can also set values.
     */
    val uiState = _uiState

    /**
     * identifier is passed unchanged to the repository. The built list keeps a fixed order:
     * twitter with the X icon, then Instagram, Facebook, TikTok and LinkedIn.
     */
    fun verifySocialNetworks(identifier: String) {
        viewModelScope.launch {
            // The fragment observer ignores Loading, so the screen does not change until a result
            // or Error arrives.
            _uiState.value = SettingsUiState.Loading

            // NonCancellable lets the repository call run to its end even if viewModelScope is
            // cancelled in the meantime.
            when (val socialNetworksResult = withContext(NonCancellable) {
                socialNetworksUseCase.socialNetworkRepository.getSocialNetworks(identifier)
            }) {
                is Result.Success -> {
                    val socialNetworkResponse = socialNetworksResult.value
                    var listSocialNetworks: MutableList<SocialNetwork> = mutableListOf()
                    // Null or empty entries skip all parsing. The state then carries an empty
                    // list, which the fragment observer treats as nothing to show.
                    if (!socialNetworkResponse.entries.isNullOrEmpty()) {
                        // Only the first entry is read, and any later entries are ignored.
                        socialNetworkResponse.entries?.get(0).let { socialNetworkEntry ->
                            listSocialNetworks.let { listSocialNetworks ->
                                socialNetworkEntry?.let { socialNetworkEntryResult ->
                                    if (socialNetworkEntryResult.twitter?.isNotEmpty() == true) {
                                        socialNetworkEntryResult.twitter?.let { socialNetworkX ->
                                            listSocialNetworks.add(
                                                SocialNetwork(
                                                    url = socialNetworkX,
                                                    icon = R.drawable.plx_ic_x
                                                )
                                            )
                                        }
                                    }
                                    if (socialNetworkEntryResult.instagram?.isNotEmpty() == true) {
                                        socialNetworkEntryResult.instagram?.let { socialNetworkInstagram ->
                                            listSocialNetworks.add(
                                                SocialNetwork(
                                                    url = socialNetworkInstagram,
                                                    icon = R.drawable.plx_ic_instagram
                                                )
                                            )
                                        }
                                    }
                                    if (socialNetworkEntryResult.facebook?.isNotEmpty() == true) {
                                        socialNetworkEntryResult.facebook?.let { socialNetworkFacebook ->
                                            listSocialNetworks.add(
                                                SocialNetwork(
                                                    url = socialNetworkFacebook,
                                                    icon = R.drawable.plx_ic_facebook_2
                                                )
                                            )
                                        }
                                    }
                                    if (socialNetworkEntryResult.tiktok?.isNotEmpty() == true) {
                                        socialNetworkEntryResult.tiktok?.let { socialNetworkTiktok ->
                                            listSocialNetworks.add(
                                                SocialNetwork(
                                                    url = socialNetworkTiktok,
                                                    icon = R.drawable.plx_ic_tiktok
                                                )
                                            )
                                        }
                                    }
                                    if (socialNetworkEntryResult.linkedin?.isNotEmpty() == true) {
                                        socialNetworkEntryResult.linkedin?.let { socialNetworkLinkedin ->
                                            listSocialNetworks.add(
                                                SocialNetwork(
                                                    url = socialNetworkLinkedin,
                                                    icon = R.drawable.plx_ic_linkedin
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The success state is posted even when the list is empty. The list passed is
                    // the mutable one built above.
                    _uiState.value = SettingsUiState.SocialNetworksSuccessfully(listSocialNetworks)
                }

                else -> _uiState.value = SettingsUiState.Error
            }
        }
    }

    /**
     * Follows the same Loading, fetch, then success-or-Error sequence as verifySocialNetworks, but
     * only records whether any terms entries exist.
     */
    fun verifyTermsConditions() {
        viewModelScope.launch {
            _uiState.value = SettingsUiState.Loading

            when (val termsConditionsResult = withContext(NonCancellable) {
                termsConditionsUseCase.termsConditionsRepository.getTermsConditions()
            }) {
                is Result.Success -> {
                    val termsConditionsResponse = termsConditionsResult.value

                    // hasTermsConditions is true only when entries is non-null and has at least
                    // one element. For null or an empty list it is false, and the observer then
                    // does not show the legal row.
                    _uiState.value = SettingsUiState.TermsConditionsSuccessfully(
                        hasTermsConditions = !termsConditionsResponse.entries.isNullOrEmpty()
                    )
                }

                else -> _uiState.value = SettingsUiState.Error
            }
        }
    }
}
