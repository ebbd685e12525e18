/*
 * Shows schemes grouped by department in an expandable list, loaded through SchemeViewModel and
 * narrowed by a search box. onCreateView wires the listeners, requests data and observes the
 * loading and data LiveData. A SchemeResBody is prepared and kept in schemeList, and the fragment
 * builds a SchemeParentAdapter over it. Each search change expands all groups and then rebuilds a
 * filtered copy of schemeList for the adapter. Tapping a child goes through onServiceSelected to a
 * BSDFragment sheet, and onDestroyView drops every view-bound reference.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.zenterix.dgr.punjab_msewa.R
import com.zenterix.dgr.punjab_msewa.app.MSewaActivity
import com.zenterix.dgr.punjab_msewa.app.data.adapter.SchemeParentAdapter
import com.zenterix.dgr.punjab_msewa.app.data.listener.OnParentItemListener
import com.zenterix.dgr.punjab_msewa.app.data.listener.SchemeTapListener
import com.zenterix.dgr.punjab_msewa.app.data.model.SchemeData
import com.zenterix.dgr.punjab_msewa.app.data.model.SchemeResBody
import com.zenterix.dgr.punjab_msewa.app.data.model.ServiceData
import com.zenterix.dgr.punjab_msewa.databinding.FragmentSchemeBinding
import dagger.hilt.android.AndroidEntryPoint
import `in`.gov.almerel.dgrpg.core.api.ErrorResponse
import `in`.gov.almerel.dgrpg.core.api.GenericResponse
import java.util.Locale

@AndroidEntryPoint
class SchemeFragment :  Hilt_SchemeFragment(),SchemeTapListener {

    private val viewModel : SchemeViewModel by viewModels()
    private var mActivity: MSewaActivity? = null
    private var binding: FragmentSchemeBinding?=null
    internal var schemeAdapter: SchemeParentAdapter? = null

    /**
     * Full unfiltered result; filter always starts from this list, so an empty query brings back
     * every group.
     */
    private var schemeList: ArrayList<SchemeData>? = null

    /**
     * Uses elapsedRealtime, so wall-clock changes cannot bypass the one-second tap guard.
     */
    private var mLastClickTime: Long = 0

    // True while expandAll() runs, so the expand listener leaves other groups open.
    private var expandingAll = false
    /**
     * Example: a tap at 5000 ms is accepted, one at 5600 is ignored without moving mLastClickTime,
     * and one at 6100 is accepted because 6100 - 5000 = 1100.
     */
    override fun onServiceSelected(info: ServiceData) {
        // ignore taps that come within a second of the previous one
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        // Shown with the activity's fragment manager; the !! throws if mActivity was cleared by
        // onDestroyView.
        BSDFragment(info.department_name,info.scheme_name,info.scheme_desc,null).also {
            it.show(
                mActivity?.supportFragmentManager!!,
                it.tag
            )
        }
    }



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Throws ClassCastException if the fragment is hosted by any other activity.
        mActivity = activity as MSewaActivity
        val view = inflater.inflate(R.layout.fragment_scheme, container, false)
        binding= FragmentSchemeBinding.bind(view)

        // keep only one group expanded at a time, except while expandAll() opens every group
        binding!!.expandableListView.setOnGroupExpandListener(object : ExpandableListView.OnGroupExpandListener {
            // Holds the last expanded group: opening group 2 while group 0 is open collapses 0. It
            // is still updated during expandAll, so it ends on the last group.
            var previousGroup = -1
            override fun onGroupExpand(groupPosition: Int) {
                if (!expandingAll && groupPosition != previousGroup) binding!!.expandableListView.collapseGroup(previousGroup)
                previousGroup = groupPosition
            }
        })


        binding!!.searchView.clearFocus()
        binding!!.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener{
            override fun onQueryTextSubmit(query: String?): Boolean {
                try {
                    expandAll()
                    query?.let { filter(it) }
                } catch (e: Exception) {
                }
                // Returning false lets SearchView carry out its default submit handling.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                newText?.let {
                    try {
                        expandAll()
                        filter(it)
                    } catch (e: Exception) {
                    }
                }
                // Runs on every change, including empty text; contains("") is true for any name,
                // so clearing the query restores the full list.
                return true
            }

        })

        // The message view also acts as a retry button for this request.
        viewModel.getData()

        binding!!.message.setOnClickListener {
            viewModel.getData()
        }

        viewModel.loading.observe(viewLifecycleOwner) { b ->
            binding!!.progressBar.visibility = if (b) View.VISIBLE else View.GONE
            // Hides a previous error or empty notice while a new request runs.
            if (b) {
                binding!!.message.visibility = View.GONE
                binding!!.noRecord.visibility = View.GONE
            }
        }



        viewModel.data.observe(viewLifecycleOwner) { response: GenericResponse? ->
            if (response is SchemeResBody) {
                binding?.let { bind ->
                    val mResponseData = response.schemeDataList
                    if (mResponseData.isEmpty()) {
                        bind.noRecord.visibility = View.VISIBLE
                        bind.noRecord.text = getString(R.string.no_record_found)
                    } else {
                        // Copies each group's department_name into its services so that filter can
                        // match on it and BSDFragment can show it; this mutates the response
                        // objects.
                        val parentSize = mResponseData.size
                        for (i in 0 until parentSize) {
                            val child = mResponseData[i].serviceDataList.size
                            for (j in 0 until child) {
                                mResponseData[i].serviceDataList[j].department_name =
                                    mResponseData[i].department_name
                            }

                        }
                        schemeList = mResponseData
                        val adapter = SchemeParentAdapter(
                            requireContext(),
                            schemeList!!,
                            object : OnParentItemListener {
                                override fun onParentItemClick(
                                    parentItemPosition: Int,
                                    childItemPosition: Int
                                ) {
                                    // Looks up positions in the adapter's data rather than
                                    // schemeList.
                                    schemeAdapter?.data?.get(parentItemPosition)?.let {
                                        onServiceSelected(it.serviceDataList[childItemPosition])
                                    }
                                }


                            })


                        bind.expandableListView.setAdapter(adapter)
                        bind.searchView.visibility = View.VISIBLE

                        // Until this runs, expandAll and filter do nothing, because schemeAdapter
                        // is still null.
                        schemeAdapter=adapter
                    }

                }

            } else if (response is ErrorResponse) {
                binding?.let {
                    it.message.visibility = View.VISIBLE
                    // If sysMessage is null, the message keeps its previous text.
                    response.sysMessage?.apply {
                        it.message.text = response.sysMessage
                    }
                }

            }
        }
        return binding!!.root
    }

    private fun expandAll() {
        schemeAdapter?.let {
            val count = it.groupCount
            // Set before expanding so the group listener does not collapse earlier groups; finally
            // resets it even if expandGroup throws.
            expandingAll = true
            try {
                for (i in 0 until count) {
                    binding?.let { binding!!.expandableListView.expandGroup(i) }

                }
            } finally {
                expandingAll = false
            }
        }
    }
    
    /**
     * Example: "Tax" becomes "tax", so a service named "Property Tax" matches. Groups with no
     * matching service are dropped, and each kept group is rebuilt as a new SchemeData, which
     * leaves schemeList unchanged.
     */
    private fun filter(text: String) {
        val schemeList = this.schemeList ?: return
        //new array list that will hold the filtered data
        val filterList: ArrayList<SchemeData> = ArrayList()
        //looping through existing elements
        schemeList.forEach {
            val filterChildList: ArrayList<ServiceData> = ArrayList()
            for (j in it.serviceDataList) {
                // A service with a null department name is skipped even if its scheme name would
                // match.
                val departmentName = j.department_name ?: continue
                if (departmentName.lowercase(Locale.ROOT).contains(text.lowercase(Locale.ROOT))
                        ||j.scheme_name.lowercase(Locale.ROOT).contains(text.lowercase(Locale.ROOT))) {
                    filterChildList.add(j)
                }
            }
            if (filterChildList.size > 0) {
                filterList.add(SchemeData(it.departmentID,it.department_name,filterChildList))
            }
        }

        //calling a method of the adapter class and passing the filtered list
        schemeAdapter?.let {
            if (filterList.isEmpty()) {
                //If nothing is matching with the query then set empty view
                it.clearList()
                binding?.let {
                    binding!!.noRecord.visibility = View.VISIBLE
                    // Stops filter once the empty view is shown.
                    return
                }
            } else {
                binding?.let {
                    binding!!.noRecord.visibility = View.GONE
                }
                it.updateList(filterList)
            }
        }

    }

    /**
     * The fragment can outlive its view, so view-bound objects and data are released here and
     * rebuilt in the next onCreateView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mActivity = null
        binding=null
        schemeAdapter=null
        schemeList=null

    }
}
