/*
 * Shows a list of services fetched through PsiecViewModel, with loading, empty and error states,
 * and opens a BSDFragment for a tapped item. onCreateView inflates the layout, starts a fetch and
 * observes the view model's loading and data events. A successful non-empty result gets a
 * PsiecAdapter whose tap listener is this fragment, so taps come back to onTap. The binding and
 * activity reference exist only between onCreateView and onDestroyView, so every view access in
 * the observers uses safe calls.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenterix.dgr.punjab_msewa.R
import com.zenterix.dgr.punjab_msewa.app.MSewaActivity
import com.zenterix.dgr.punjab_msewa.app.data.adapter.PsiecAdapter
import com.zenterix.dgr.punjab_msewa.app.data.listener.PsiecTapListener
import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache
import com.zenterix.dgr.punjab_msewa.app.data.model.PsiecData
import com.zenterix.dgr.punjab_msewa.app.data.model.PsiecResBody
import com.zenterix.dgr.punjab_msewa.databinding.FragmentListBinding
import dagger.hilt.android.AndroidEntryPoint
import `in`.gov.almerel.dgrpg.core.api.ErrorResponse
import javax.inject.Inject

@AndroidEntryPoint
class PsiecFragment : Hilt_PsiecFragment(R.layout.fragment_list), PsiecTapListener {

    private val viewModel: PsiecViewModel by viewModels()

    // for clicks
    private var mLastClickTime: Long = 0

    /**
     * Always this fragment. It is assigned in onCreateView before the data observer builds the
     * adapter; reading it earlier would throw because it is lateinit.
     */
    private lateinit var psiecTapListener: PsiecTapListener

    private var mActivity: MSewaActivity? = null
    private var binding: FragmentListBinding? = null

    @Inject
    lateinit var mCache: AppCache

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // The cast throws if the fragment is hosted by any activity other than MSewaActivity.
        mActivity = activity as MSewaActivity
        psiecTapListener = this
        binding = FragmentListBinding.bind(inflater.inflate(R.layout.fragment_list, container, false))
        // The view model survives view re-creation, but a new fetch starts each time the view is
        // rebuilt.
        viewModel.getData()
        // Tapping the error message retries the fetch.
        binding?.message?.setOnClickListener {
            viewModel.getData()
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            binding?.progressBar?.isVisible = it
            // Hiding both messages when a load starts clears a previous error or empty state
            // before the retry result arrives.
            if (it) {
                binding?.message?.isVisible = false
                binding?.noRecord?.isVisible = false
            }
        }
        // subscribe data
        viewModel.data.observe(viewLifecycleOwner) {
            // Only PsiecResBody and ErrorResponse are handled; any other GenericResponse is
            // ignored.
            when (it) {
                is PsiecResBody -> {
                    binding?.listView?.run {
                        when {
                            // An empty list only shows the no-record text and leaves any earlier
                            // adapter in place.
                            it.data.isEmpty() -> {
                                binding?.noRecord?.isVisible = true
                                binding?.noRecord?.text = getString(R.string.no_record_found)
                            }
                            else -> {
                                layoutManager = LinearLayoutManager(requireContext())
                                adapter =
                                                PsiecAdapter(
                                                        requireContext(),
                                                        psiecTapListener,
                                                        it.data,
                                                )
                            }
                        }
                    }
                }
                is ErrorResponse -> {
                    binding?.message?.run {
                        isVisible = true
                        // If sysMessage is null, the message becomes visible with whatever text it
                        // held before.
                        it.sysMessage?.let { mess ->
                            text = mess
                        }
                    }
                }
            }
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing these means the fragment keeps no view or activity after its view is destroyed.
        mActivity = null
        binding = null
    }


    override fun onTap(item: PsiecData) {
        // Taps within 1000 ms of the last accepted tap are dropped. For example, after a tap
        // accepted at 5000 ms, a tap at 5600 ms is ignored (600 < 1000), and a tap at 6100 ms
        // passes (1100).
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return // don't make clicks faster
        }
        mLastClickTime = SystemClock.elapsedRealtime()

        val bsdFragment = BSDFragment(
                getString(R.string.psiec_services),
                item.service_name,
                item.serviceformdetail,
                item.link_URL,
        )
        // The !! throws if mActivity is null, which is the case after onDestroyView.
        bsdFragment.show(mActivity?.supportFragmentManager!!, bsdFragment.tag)
    }
}
