/*
 * Builds the home screen: a three-column grid of service cards, shortcut buttons for nearby
 * offices, status tracking, certificate download and schemes, and a greeting with the user's name.
 * onCreateView binds the layout, fills the grid through displayCards, wires the buttons and asks
 * the shared view model for the profile picture. A card tap comes back through onChildItemClick,
 * which maps the position to a destination using the same employee check that chose which cards
 * were added. The options menu opens a language picker or notifications, and onDestroyView clears
 * the binding, activity, cards and adapter, so later callbacks reach them through safe calls.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zenterix.dgr.punjab_msewa.R
import com.zenterix.dgr.punjab_msewa.app.MSewaActivity
import com.zenterix.dgr.punjab_msewa.app.MSewaViewModel
import com.zenterix.dgr.punjab_msewa.app.data.adapter.HomeCardAdapter
import com.zenterix.dgr.punjab_msewa.app.data.listener.OnChildItemListener
import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache
import com.zenterix.dgr.punjab_msewa.app.data.local.SsoCache
import com.zenterix.dgr.punjab_msewa.app.data.model.HomeCard
import com.zenterix.dgr.punjab_msewa.core.extensions.openBrowser
import com.zenterix.dgr.punjab_msewa.databinding.FragmentHomeBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(), OnChildItemListener {

    /**
     * Non-null only between onCreateView and onDestroyView; code outside that window must go
     * through safe calls.
     */
    private var binding: FragmentHomeBinding? = null

    @Inject lateinit var mCache: AppCache
    @Inject lateinit var ssoCache: SsoCache

    /**
     * Scoped to the host activity, so the fragment and the activity share one MSewaViewModel
     * instance.
     */
    private val mViewModel: MSewaViewModel by activityViewModels()
    private var mActivity: MSewaActivity? = null
    private var homeCardAdapter: HomeCardAdapter? = null
    /**
     * Order matters: each card's index is the childItemPosition that onChildItemClick later
     * switches on.
     */
    private var homeCards: MutableList<HomeCard>? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_home, container, false)
        binding = FragmentHomeBinding.bind(view)

        // Throws ClassCastException if the fragment is hosted by any activity other than
        // MSewaActivity.
        mActivity = requireActivity() as MSewaActivity

        // Must come after binding is assigned, because displayCards attaches the adapter through
        // binding?.apply and would otherwise skip it silently.
        displayCards()

        binding?.apply {
            nearbyLayout.setOnClickListener {
                mViewModel.navigateTo(R.id.nav_nearby)
            }
            trackStatus.setOnClickListener {
                val bundle = Bundle()
                bundle.putString("webURLToLoad", "https://esewa.almerel.gov.in/trackStatus_Progress")
                bundle.putString("pageTitle", getString(R.string.lbl_track_status))
                mActivity?.navController?.navigate(R.id.nav_chrome, bundle)
            }
            downloadCertificate.setOnClickListener {
                val bundle = Bundle()
                bundle.putString("webURLToLoad", "https://esewa.almerel.gov.in/certificateDownload")
                bundle.putString("pageTitle",
                    getString(R.string.lbl_download_certificate)
                )
                mActivity?.navController?.navigate(R.id.nav_chrome, bundle)
            }
            applyScheme.setOnClickListener {
                mActivity?.navController?.navigate(R.id.nav_scheme)
            }
            // "en" shows the English name; any other language code shows the Punjabi name. A name
            // of only spaces trims to empty, so the mobile number is shown instead.
            tvUserName.text =
                if (mCache.getLanguage() == "en") {
                    if (mCache.getEnglishName()
                            .trim().isNotEmpty()
                    ) mCache.getEnglishName() else mCache.getMobile()
                } else {
                    if (mCache.getPunjabiName()
                            .trim().isNotEmpty()
                    ) mCache.getPunjabiName() else mCache.getMobile()
                }
        }

        // Without this the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called.
        setHasOptionsMenu(true)

        mViewModel.fetchUserProfilePicture()

        // binding was assigned at the top of this method, so the non-null assertion holds here.
        return binding!!.root
    }

    /**
     * Worked counts: an employee with isSWE "Y" gets 5 cards (positions 0 to 4), an employee
     * otherwise gets 4, and a non-employee gets 3 (positions 0 to 2).
     */
    private fun displayCards() {
        homeCards = ArrayList()
        if (mCache.hasEmployee()) {
            homeCards!!.add(HomeCard(resources.getString(R.string.employee_), R.drawable.ic_employee))

            // Runs on every view creation; pushDynamicShortcut with the same id "mark_attendance"
            // updates the existing shortcut instead of adding a second one.
            val shortcutManager = ShortcutInfoCompat.Builder(requireContext(), "mark_attendance")
                .setShortLabel("Mark Attendance")
                .setIcon(IconCompat.createWithResource(requireContext(), R.drawable.ic_employee))
                .setIntent(Intent().apply {
                    // An explicit component plus the "mark_attendance" action lets MSewaActivity
                    // tell a shortcut launch apart from a normal one.
                    component = ComponentName("com.zenterix.dgr.punjab_msewa", "com.zenterix.dgr.punjab_msewa.app.MSewaActivity")
                    action = "mark_attendance"
                }).build()

            ShortcutManagerCompat.pushDynamicShortcut(requireContext(), shortcutManager)
        }
        homeCards!!.add(HomeCard(resources.getString(R.string.connect_portal), R.drawable.ic_citizen_service))
        homeCards!!.add(HomeCard(resources.getString(R.string.pgrc), R.drawable.ic_pgrs))
        homeCards!!.add(HomeCard(resources.getString(R.string.psiec), R.drawable.ic_psiec))
        // The SWE card requires both checks and is always last, so in the employee layout it lands
        // at position 4.
        if (mCache.hasEmployee() && mCache.isSWE() == "Y") {
            homeCards!!.add(HomeCard(resources.getString(R.string.esewa_service_), R.drawable.ic_apply_service))
        }

        homeCardAdapter = HomeCardAdapter(requireActivity(), homeCards, this)

        // Three columns: 5 cards lay out as a row of 3 and a row of 2.
        val layoutManager: GridLayoutManager = GridLayoutManager(activity, 3)

        binding?.apply {
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = homeCardAdapter
        }
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, not only on first creation, so it applies again when the user
        // returns from another destination.
        mActivity?.showTitle(true, 0)
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.home, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The translate branch consumes the event by returning true; the notification branch
        // navigates and then still falls through to the superclass result.
        when (item.itemId) {
            R.id.translate -> {
                val dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
                dialog.setCancelable(true)
                dialog.setContentView(R.layout.fragment_change_language)

                val txtPunjabi: AppCompatButton? = dialog.findViewById(R.id.txt_punjabi)
                val txtEnglish: AppCompatButton? = dialog.findViewById(R.id.txt_english)

                // Highlights the current language; any code other than "en" or "pa" leaves both
                // buttons in their layout styling.
                when (mCache.getLanguage()) {
                    "en" -> {
                        txtEnglish?.setBackgroundResource(R.drawable.bg_rect_primary_radius_58)
                        txtEnglish?.setTextColor(resources.getColor(R.color.white))

                        txtPunjabi?.setBackgroundResource(R.drawable.rectangle_bg_blue_50_radius_36)
                        txtPunjabi?.setTextColor(resources.getColor(R.color.primary))
                    }
                    "pa" -> {
                        txtEnglish?.setBackgroundResource(R.drawable.rectangle_bg_blue_50_radius_36)
                        txtEnglish?.setTextColor(resources.getColor(R.color.primary))

                        txtPunjabi?.setBackgroundResource(R.drawable.bg_rect_primary_radius_58)
                        txtPunjabi?.setTextColor(resources.getColor(R.color.white))
                    }
                }

                txtEnglish?.setOnClickListener {
                    dialog.dismiss()

                    txtEnglish.setBackgroundResource(R.drawable.bg_rect_primary_radius_58)
                    txtEnglish.setTextColor(resources.getColor(R.color.white))

                    txtPunjabi?.setBackgroundResource(R.drawable.rectangle_bg_blue_50_radius_36)
                    txtPunjabi?.setTextColor(resources.getColor(R.color.primary))

                    // Passing the home destination id to setLocale lets the activity reopen this
                    // screen after the language changes.
                    mActivity?.setLocale("en", R.id.nav_home)
                }

                txtPunjabi?.setOnClickListener {
                    dialog.dismiss()

                    txtEnglish?.setBackgroundResource(R.drawable.rectangle_bg_blue_50_radius_36)
                    txtEnglish?.setTextColor(resources.getColor(R.color.primary))

                    txtPunjabi.setBackgroundResource(R.drawable.bg_rect_primary_radius_58)
                    txtPunjabi.setTextColor(resources.getColor(R.color.white))

                    mActivity?.setLocale("pa", R.id.nav_home)
                }
                dialog.show()
                return true
            }
            R.id.ctz_notify -> {
                mActivity?.navController?.navigate(R.id.czn_notification)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Dropping these references prevents the fragment from holding the activity, adapter and views
     * after its view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mActivity = null
        homeCards = null
        homeCardAdapter = null
        binding = null
    }

    /**
     * Must mirror the card order built in displayCards. Employee: 0 dashboard, 1 connect portal, 2
     * grievances, 3 PSIEC, 4 web service. Non-employee: every index shifts down by one, because
     * there is no dashboard card.
     */
    override fun onChildItemClick(childItemPosition: Int) {
        mActivity?.apply {
            // Inside apply the name resolves against the activity first, so if MSewaActivity
            // declares its own mViewModel, that one is used instead of the fragment's.
            val mViewModel = mViewModel
            // Re-reads the cache on each tap; this must agree with the check in displayCards,
            // because both decide which position means what.
            if (mCache.hasEmployee()) {
                when (childItemPosition) {
                    0 -> {
                        mViewModel.navigateTo(R.id.nav_emp_dashboard)
                    }
                    1 -> {
                        // The activity is the receiver of apply here, so this is passed as the
                        // context for the browser launch.
                        openBrowser(
                            this, "https://connect.almerel.gov.in/service/citizenservice",
                            getString(R.string.connect_portal)
                        )
                    }
                    2 -> {
                        // The this@HomeFragment qualifier reaches the fragment's injected cache
                        // rather than any activity member. Only the exact string "False" routes to
                        // the email update screen; any other value opens grievances.
                        if (this@HomeFragment.ssoCache.isEmailVerified() == "False") {
                            mActivity?.navController?.navigate(R.id.nav_update_email)
                        } else {
                            mViewModel.navigateTo(R.id.navigate_pgrs)
                        }
                    }
                    3 -> {
                        mViewModel.navigateTo(R.id.nav_psiec)
                    }
                    4 -> {
                        // Reached only when the SWE card was added, since that is the only fifth
                        // card.
                        val bundle = Bundle()
                        bundle.putString("webURLToLoad", "https://esewa.almerel.gov.in/")
                        bundle.putString("pageTitle",
                            getString(R.string.dsd_service)
                        )
                        mActivity?.navController?.navigate(R.id.nav_chrome, bundle)
                    }
                }
            } else {
                // Without the dashboard card, the three cards map to indices 0 to 2; any other
                // index falls through every branch and does nothing.
                when (childItemPosition) {
                    0 -> {
                        openBrowser(
                            this, "https://connect.almerel.gov.in/service/citizenservice",
                            getString(R.string.connect_portal)
                        )
                    }
                    1 -> {
                        if (this@HomeFragment.ssoCache.isEmailVerified() == "False") {
                            mActivity?.navController?.navigate(R.id.nav_update_email)
                        } else {
                            mViewModel.navigateTo(R.id.navigate_pgrs)
                        }
                    }
                    2 -> {
                        mViewModel.navigateTo(R.id.nav_psiec)
                    }
                }
            }
        }
    }
}
