/*
 * Builds a form whose selectors are filled from lists held in an activity-scoped view model. When
 * the view is created, the fragment hands the access-token helper a callback that carries the view
 * model, then observes the view model's lists. Each list that arrives is bound to its selector
 * through loadSpinner. Picking an item writes its id into a LiveData field of the view model.
 * Picking an entry that has nested departments also refills the city selector with those entries.
 */
package com.brisavik.products.fragments.changeCardStatusCO

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.products.adapter.DataMasterAdapter
import com.brisavik.products.databinding.ActivateGastoPassFormLayoutBinding
import com.brisavik.products.model.ItemList
import com.brisavik.products.viewmodel.ActivateGastoPassViewModel
import com.brisavik.products.viewmodel.FetchColombianDataCallback
import com.brisavik.repository.auth.responses.cities.CitiesResponse
import com.brisavik.uiComponents.customViews.form.UICustomSelector
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ActivateGastoPassFormFragment : Hilt_ActivateGastoPassFormFragment() {

    /**
     * Scoped to the host activity, so every fragment of that activity that asks for this view
     * model gets the same instance and the same selected values.
     */
    val viewModel: ActivateGastoPassViewModel by activityViewModels()
    lateinit var binding: ActivateGastoPassFormLayoutBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ActivateGastoPassFormLayoutBinding.inflate(layoutInflater)
        val fetchColombianDataRequest =
            FetchColombianDataCallback(viewModel, "CITIES AND DATA MASTER")
        // The lists are not loaded here; they reach the selectors only when the view model's
        // LiveData emits.
        JalsadexConnectHelper.getInstance(requireContext())
            .getValidAccessToken(fetchColombianDataRequest)
        // Tied to the view lifecycle, so observers stop when the view is destroyed; each new
        // emission rebinds the adapter and listener.
        viewModel.taxpayerTypesList.observe(viewLifecycleOwner) { taxpayerTypes ->
            loadSpinner(binding.personTypeSl, taxpayerTypes, viewModel.pendingJobTypes)
        }
        viewModel.jobTypesList.observe(viewLifecycleOwner) { jobTypes ->
            loadSpinner(binding.economicActivitySl, jobTypes, viewModel.pendingCivilStatus)
        }
        viewModel.citiesList.observe(viewLifecycleOwner) { departments ->
            loadSpinner(binding.departmentSL, departments, viewModel.pendingTaxpayerTypes)
        }
        viewModel.changeInfoResult.observe(viewLifecycleOwner) {
        }
        binding.continueButton.setOnClickListener { view ->

        }
        return binding.root
    }

    /**
     * Sets a fresh adapter on the selector and a listener that maps a selected position back to
     * the same list.
     */
    fun loadSpinner(sl: UICustomSelector, spinnerList: ArrayList<ItemList>, data: MutableLiveData<Any>) {
        sl.setSpinnerAdapter(DataMasterAdapter().apply {
            this.context = requireContext()
            this.items = spinnerList
        })
        sl.setSpinnerSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                // The position indexes spinnerList, so the adapter must show items in that same
                // order.
                data.value = spinnerList[position].id
                if (spinnerList[position].departments != null) {
                    val deptList = arrayListOf<ItemList>()
                    spinnerList[position].departments?.forEach {
                        // Throws ClassCastException if any nested element is not a City.
                        val city = it as CitiesResponse.ListDepartment.City
                        deptList.add(
                            ItemList(
                                id = city.id.toInt(),
                                name = city.name,
                                departments = null
                            )
                        )
                    }
                    // For example, a department with two cities gives citySL two items; these have
                    // null departments, so selecting a city does not refill any selector.
                    loadSpinner(binding.citySL, deptList,  viewModel.pendingDocumentTypes)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }

        })
    }

    companion object {
    }
}
