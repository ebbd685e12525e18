/*
 * Displays the notifications for the cached employee id in a list. The view binding, the view
 * model and its observers are set up in onViewCreated, and the binding is released in
 * onDestroyView. onResume requests the list each time the fragment resumes, which relies on
 * onViewCreated having already assigned viewModel. A NotificationsResponse on the data event fills
 * the list, or shows a no-record text when it is empty. An ErrorResponse shows its message, and
 * tapping that message fetches again.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.employee

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.zenterix.dgr.punjab_msewa.R
import com.zenterix.dgr.punjab_msewa.app.MSewaActivity
import com.zenterix.dgr.punjab_msewa.app.data.adapter.EmpNotificationAdapter
import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache
import com.zenterix.dgr.punjab_msewa.app.data.model.employee.EmpNotificationBody
import com.zenterix.dgr.punjab_msewa.app.data.model.employee.NotificationsResponse
import com.zenterix.dgr.punjab_msewa.databinding.FragmentListBinding

import dagger.hilt.android.AndroidEntryPoint

import `in`.gov.almerel.dgrpg.core.api.ErrorResponse

import javax.inject.Inject

@AndroidEntryPoint
class EmpNotifications: Hilt_EmpNotifications(R.layout.fragment_list)
{



    private lateinit var viewModel: EmpNotificationsViewModel

    /**
     * Non-null only between onViewCreated and onDestroyView; callbacks reach the views through it
     * with safe calls.
     */
    private var binding: FragmentListBinding? = null

    @Inject
    lateinit var mCache : AppCache

    private var mActivity : MSewaActivity? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Local helper that reveals the noRecord text with the given message; does nothing once
        // the binding has been cleared.
        fun noData(message: String){
            binding?.let {
                it.noRecord.visibility = View.VISIBLE
                it.noRecord.text=message
            }
        }


        this.mActivity = activity as MSewaActivity

        this.binding = FragmentListBinding.bind(view)

        this.binding?.let { binding ->
            binding.bgCover.apply {
               setBackgroundColor(resources.getColor(R.color.blue_50))
            }

            // Tapping the error message repeats the same request made in onResume.
            binding.message.setOnClickListener {
                viewModel.getNotifications(EmpNotificationBody(empCode = mCache.empId))
            }

            // Scoped to this fragment, so the view model outlives a recreated view but not the
            // fragment itself.
            this.viewModel= ViewModelProvider(this).get(EmpNotificationsViewModel::class.java)

            this.viewModel.data.observe(viewLifecycleOwner)
            {
                when (it)
                {
                    is NotificationsResponse->{

                        // An empty list shows the no-notifications text and leaves the list's
                        // current adapter in place.
                        this.binding?.listView?.let { recyclerView ->
                            if (it.data.isEmpty()){
                                noData(getString(R.string.no_notifications))
                            }
                            else
                            {
                                // A new layout manager and adapter are attached on every non-empty
                                // result.
                                recyclerView.layoutManager = LinearLayoutManager(this.requireContext())
                                recyclerView.adapter = EmpNotificationAdapter(this.requireContext(), it.data)
                            }

                        }

                    }

                    is ErrorResponse->{
                        // An ErrorResponse with a null sysMessage leaves the screen unchanged
                        // apart from the loading indicator.
                        it.sysMessage?.let { networkMessage ->
                            binding.message.apply {
                                visibility = View.VISIBLE
                                text=networkMessage

                            }
                        }
                    }

                }
            }


            this.viewModel.loading.observe(viewLifecycleOwner) { loading ->
                 binding.progressBar.visibility = if (loading) View.VISIBLE else View.GONE
                // Starting a load hides any earlier no-record or error text, so only the outcome
                // of the new request shows.
                if (loading){
                    binding.noRecord.visibility = View.GONE
                    binding.message.visibility = View.GONE
                }
            }

        }




    }

    override fun onResume() {
        super.onResume()
        // Runs after onViewCreated in the fragment lifecycle, so the lateinit viewModel is
        // assigned by then.
        this.viewModel.getNotifications(EmpNotificationBody(empCode = mCache.empId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment no longer holds the destroyed view hierarchy.
        binding = null
        mActivity=null
    }

}
