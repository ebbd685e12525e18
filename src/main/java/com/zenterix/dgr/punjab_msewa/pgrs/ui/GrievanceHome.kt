/*
 * Shows the signed-in user's grievance history as a list and lets them open a grievance or start a
 * new one. When the view is created it asks the view model for the history, then watches two
 * streams: a loading flag drives the progress bar, and the history result either fills the
 * RecyclerView or is routed to error handling by HTTP status code. Tapping a row comes back
 * through the adapter's interface to onClick, which opens the detail screen. The floating apply
 * button hides while the list scrolls, and each view creation also pushes a launcher shortcut for
 * applying.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.ui

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenterix.dgr.punjab_msewa.R
import com.zenterix.dgr.punjab_msewa.app.MSewaActivity
import com.zenterix.dgr.punjab_msewa.core.extensions.isNotOkay
import com.zenterix.dgr.punjab_msewa.core.extensions.redirect
import com.zenterix.dgr.punjab_msewa.core.extensions.tryAgain
import com.zenterix.dgr.punjab_msewa.databinding.GrievanceHomeBinding
import com.zenterix.dgr.punjab_msewa.pgrs.data.adapter.GrievanceHistoryAdapter
import com.zenterix.dgr.punjab_msewa.pgrs.data.local.GrievanceCache
import com.zenterix.dgr.punjab_msewa.pgrs.data.model.GrievanceHistoryResBody
import dagger.hilt.android.AndroidEntryPoint
import `in`.gov.almerel.dgrpg.core.api.ErrorResponse
import java.net.HttpURLConnection
import javax.inject.Inject

@AndroidEntryPoint
class GrievanceHome : Hilt_GrievanceHome(R.layout.grievance_home), GrievanceHistoryAdapter.GrievanceInterface {

    /**
     * Set only after the observers are wired up. It is cleared in onDestroyView so the fragment
     * does not keep a destroyed view hierarchy.
     */
    private var binding: GrievanceHomeBinding? = null
    var mActivity: MSewaActivity? = null
    private val viewModel: GrievanceHistoryViewModel by viewModels()

    @Inject
    lateinit var cache: GrievanceCache

    /**
     * Both references are cleared here. This is why every later use of mActivity goes through a
     * null-safe call.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        mActivity = null
    }

    override fun onResume() {
        super.onResume()
        mActivity?.showTitle(true, 1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The `as` cast throws ClassCastException if the host activity is not an MSewaActivity.
        mActivity = activity as MSewaActivity
        // This local shadows the field, so the scroll listener and observers capture this non-null
        // binding.
        val binding = GrievanceHomeBinding.bind(view)

        binding.grievanceApply.setOnClickListener {
            mActivity?.navController?.navigate(R.id.grievance_apply)
        }

        // Hide the apply button while scrolling, show it again once scrolling stops
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Any movement hides the button. A downward scroll of dy = 12 hides it at once; an
                // upward scroll of dy = -8 hides it only while it is still shown.
                if (dy > 0 || (dy < 0 && binding.grievanceApply.isShown)) {
                    binding.grievanceApply.hide()
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    binding.grievanceApply.show()
                }
                super.onScrollStateChanged(recyclerView, newState)
            }
        })

        // fetchHistory is called on every onViewCreated, so returning to this screen reloads the
        // list.
        with(viewModel) {
            fetchHistory()
            loading.observe(viewLifecycleOwner) {
                binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE
                // A new load hides any earlier error message before the result arrives.
                if (it) binding.errorMessage.visibility = View.GONE
            }
            history.observe(viewLifecycleOwner) {
                when (it) {
                    is GrievanceHistoryResBody -> {
                        // Each history result replaces the layout manager and builds a new adapter
                        // over it.data. Passing this fragment as the adapter's interface is how
                        // row taps reach onClick.
                        with(binding.recyclerView) {
                            setHasFixedSize(true)
                            layoutManager = LinearLayoutManager(requireContext())
                            adapter = GrievanceHistoryAdapter(
                                requireContext(), it.data, this@GrievanceHome
                            )
                            visibility = View.VISIBLE
                        }
                    }

                    is ErrorResponse -> {
                        when (it.response) {
                            // A 401 ends the grievance session through the activity instead of
                            // showing an error here.
                            HttpURLConnection.HTTP_UNAUTHORIZED -> {
                                mActivity?.triggerGrievanceSessionOut()
                            }

                            HttpURLConnection.HTTP_BAD_GATEWAY -> {
                                // A 502 puts "502" into the server-issue string and redirects to
                                // the nav_home destination.
                                redirect(
                                    this@GrievanceHome,
                                    getString(R.string.app_server_issue, "502"), R.id.nav_home
                                )
                            }

                            else -> {
                                if (mActivity != null) {
                                    // With no sysMessage, the observer returns and the screen
                                    // shows nothing new.
                                    val message = it.sysMessage ?: return@observe
                                    // When isNotOkay holds for the code, the error view is shown
                                    // over the list. Otherwise tryAgain receives the message and
                                    // fetchHistory to retry.
                                    if (it.response.isNotOkay()) {
                                        binding.errorMessage.visibility = View.VISIBLE
                                        binding.recyclerView.visibility = View.VISIBLE
                                    } else {
                                        tryAgain(this@GrievanceHome, message, viewModel::fetchHistory)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        this.binding = binding

        // Launcher shortcut that opens the grievance application screen
        val shortcut = ShortcutInfoCompat.Builder(requireContext(), "apply_grievance")
            .setShortLabel(getString(R.string.pgrs_tab_1))
            .setIcon(IconCompat.createWithResource(requireContext(), R.drawable.ic_pgrs))
            .setIntent(
                Intent().apply {
                    // The explicit component sends the shortcut intent to MSewaActivity, carrying
                    // the action "apply_grievance".
                    component = ComponentName(
                        "com.zenterix.dgr.punjab_msewa", "com.zenterix.dgr.punjab_msewa.app.MSewaActivity"
                    )
                    action = "apply_grievance"
                }
            )
            .build()
        // The ID "apply_grievance" is fixed, so repeated pushes update one dynamic shortcut rather
        // than adding copies.
        ShortcutManagerCompat.pushDynamicShortcut(requireContext(), shortcut)
    }

    override fun onClick(id: String) {
        // The detail destination reads the grievance ID under the key "grievanceId".
        val navArg = Bundle().apply {
            putString("grievanceId", id)
        }
        mActivity?.navController?.navigate(R.id.grievance_history_detail, navArg)
    }
}
