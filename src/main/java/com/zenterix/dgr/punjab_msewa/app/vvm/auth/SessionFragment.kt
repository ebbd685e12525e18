/*
 * Lists the account's logged-in sessions and lets the user end one of them. On view creation it
 * shows a non-cancelable progress dialog and fetches the sessions. If the current device's token
 * is among them, the list is bound to a RecyclerView; otherwise the activity's view model is asked
 * to validate the cached session. Tapping a row makes LoggedInAdapter call onSessionClick, which
 * sends a kill request when online and refetches the list on success. The binding, dialog and
 * activity reference are cleared in onDestroyView, so network callbacks that arrive later must
 * tolerate them being null.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.auth

import android.app.ProgressDialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.GalriRo.Requests.MKillSessionRequest
import com.meldeto.LoggedInAdapter
import com.model.SessionModelClass
import com.garvevel.LoggedInSessiondataitem
import com.garvevel.LoggedinsessionResponse
import com.garvevel.ProfileUpdateResponse
import com.zenterix.dgr.punjab_msewa.R
import com.zenterix.dgr.punjab_msewa.app.MSewaActivity
import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache
import com.zenterix.dgr.punjab_msewa.app.data.remote.AuthApi
import com.zenterix.dgr.punjab_msewa.core.utils.isInternetConnected
import com.zenterix.dgr.punjab_msewa.core.utils.showToast
import com.zenterix.dgr.punjab_msewa.core.utils.snackBar
import com.zenterix.dgr.punjab_msewa.databinding.FragmentSessionBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@AndroidEntryPoint
class SessionFragment : Hilt_SessionFragment(), LoggedInAdapter.SessionClickCallback {

    /**
     * Set by casting the host activity in onCreateView and nulled in onDestroyView, so the safe
     * call in the session check skips validation once the view is gone.
     */
    private var mActivity: MSewaActivity? = null
    private var binding: FragmentSessionBinding? = null

    @Inject
    lateinit var authApi: AuthApi

    @Inject
    lateinit var mCache: AppCache


    /**
     * Shared by both requests; each request replaces the reference, so onDestroyView dismisses
     * only the most recent dialog.
     */
    private var progressDialog: ProgressDialog? = null


    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // Dismissed here because a request still in flight could otherwise leave the dialog
        // showing after the view is destroyed.
        progressDialog?.dismiss()
        progressDialog = null
        mActivity = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentSessionBinding.inflate(inflater)
        mActivity = requireActivity() as MSewaActivity
        fetchLoggedInSession()
        return binding!!.root
    }


    /**
     * Runs asynchronously; the callback can fire after the view is destroyed, which is why binding
     * is accessed with safe calls. Called from onCreateView and again after a successful kill.
     */
    private fun fetchLoggedInSession() {
        progressDialog = ProgressDialog(requireContext()).apply {
            setMessage(resources.getString(R.string.loading_new))
            setCancelable(false)
            show()
        }
        authApi.getLoggedInSessions()
            .enqueue(object: Callback<LoggedinsessionResponse> {
                override fun onResponse(
                    call: Call<LoggedinsessionResponse>,
                    response: Response<LoggedinsessionResponse>
                ) {
                    progressDialog?.dismiss()
                    try {
                        response.body()?.let { res ->
                            if (res.response == "1") {
                                // Copies each server item field by field into the model type that
                                // LoggedInAdapter takes.
                                val sessions = ArrayList<SessionModelClass>()
                                for (i in res.data.indices) {
                                    val item: LoggedInSessiondataitem = res.data[i]
                                    val session = SessionModelClass().apply {
                                        session_Id = item.sessionId
                                        user_Id = item.userId
                                        login_Token = item.loginToken
                                        device_Type = item.deviceType
                                        device_name = item.deviceName
                                        device_Id = item.deviceId
                                        login_Ip = item.loginIp
                                        user_Agent = item.userAgent
                                        session_Start_Timestamp = item.sessionStartTimestamp
                                        last_Activity = item.lastActivity
                                    }
                                    sessions.add(session)
                                }
                                // Example: if the server lists three sessions but none has a
                                // device_Id equal to the cached device token, nothing is bound and
                                // the cached session id is sent for validation instead.
                                val isFound = sessions.any { it.device_Id == mCache.deviceToken }
                                if (isFound) {
                                    binding?.apply {
                                        recyclerLogged.setHasFixedSize(true)
                                    }
                                    // A new layout manager and adapter are installed on every
                                    // fetch, so a refetch after a kill replaces the whole list.
                                    val layoutManager = LinearLayoutManager(requireContext())
                                    binding?.recyclerLogged?.layoutManager = layoutManager
                                    // The adapter receives the cached device token and reports row
                                    // taps back to this fragment's onSessionClick.
                                    val adapter = LoggedInAdapter(
                                        mCache.deviceToken,
                                        requireContext(),
                                        sessions,
                                        this@SessionFragment
                                    )
                                    binding?.recyclerLogged?.adapter = adapter
                                } else {
                                    mActivity?.mViewModel?.validateSession(mCache.sessionId)
                                }
                            } else {
                                val msg: String = res.sysMessage
                                showToast(msg)
                            }
                        }
                    } catch (e: Exception) {
                        Log.e("SessionFragment", "Failed to process sessions", e)
                    }
                }

                override fun onFailure(call: Call<LoggedinsessionResponse>, t: Throwable) {
                    progressDialog?.dismiss()
                    // resources needs an attached fragment, so a failure that arrives after
                    // detaching is dropped without a toast.
                    if (!isAdded) return
                    val msg: String = resources.getString(R.string.something_wrong)
                    showToast(msg)
                }
            })
    }

    /**
     * Called by LoggedInAdapter with the tapped row's session id. When offline it shows a snackbar
     * and sends nothing to the server.
     */
    override fun onSessionClick(sessionId: String) {
        val ksRequest = MKillSessionRequest().apply {
            flag = "M"
            this.sessionId = sessionId
        }
        val isNetworkConnected = requireContext().isInternetConnected()
        if (isNetworkConnected) {
            killSession(ksRequest)
        } else {
            val msg: String = resources.getString(R.string.connect_with_internet)
            snackBar(msg)
        }
    }


    /**
     * Shows its own dialog, replacing the reference; on success fetchLoggedInSession then opens
     * another dialog of its own.
     */
    private fun killSession(request: MKillSessionRequest) {
        progressDialog = ProgressDialog(requireContext()).apply {
            setMessage(resources.getString(R.string.loading_new))
            setCancelable(false)
            show()
        }
        authApi.killSession(request)
            .enqueue(object: Callback<ProfileUpdateResponse> {
                override fun onResponse(
                    call: Call<ProfileUpdateResponse>,
                    response: Response<ProfileUpdateResponse>
                ) {
                    progressDialog?.dismiss()
                    try {
                        response.body()?.let { res ->
                            if (res.response.equals("0", true)) {
                                val msg: String = res.sysMessage
                                showToast(msg)
                            } else {
                                fetchLoggedInSession()
                            }
                        }
                    } catch (e: Exception) {
                        Log.e("SessionFragment", "Failed to handle kill session response", e)
                    }
                }

                override fun onFailure(call: Call<ProfileUpdateResponse>, t: Throwable) {
                    progressDialog?.dismiss()
                    // Same guard as the fetch failure: resources is unavailable once the fragment
                    // is detached.
                    if (!isAdded) return
                    val msg: String = resources.getString(R.string.something_wrong)
                    showToast(msg)
                }
            })
    }
}
