/*
 * Runs the sign-in and sign-up buttons on one screen, each of which calls a remote endpoint and
 * opens the page it returns. Each tap first checks connectivity, then shows a blocking progress
 * dialog and enqueues a DigiApi call. The reply body is parsed with Gson, and a "200" response
 * navigates through the host activity's navController to nav_chrome with the returned URL. The
 * progressDialog and torvoLinSignInResponse fields are shared by both flows, and onCreateView must
 * run first so that mActivity is set.
 */
package com.zenterix.dgr.punjab_msewa.torvolin

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.garvevel.TorvoLinSignInResponse
import com.zenterix.dgr.punjab_msewa.R
import com.zenterix.dgr.punjab_msewa.app.MSewaActivity
import com.zenterix.dgr.punjab_msewa.app.data.remote.DigiApi
import com.zenterix.dgr.punjab_msewa.core.utils.isInternetConnected
import com.zenterix.dgr.punjab_msewa.databinding.DlFragmentSignInBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Hilt fills digiApi when the fragment attaches, so it is ready before either button can be
 * tapped.
 */
@AndroidEntryPoint
class SignInFragment : Hilt_SignInFragment() {

    @Inject
    lateinit var digiApi: DigiApi

    /**
     * Both flows overwrite this field, so it only holds the reply of whichever call finished most
     * recently.
     */
    private var torvoLinSignInResponse: TorvoLinSignInResponse? = null

    /**
     * A new dialog is assigned on every request, and each callback dismisses whichever dialog the
     * field holds when the callback runs.
     */
    private lateinit var progressDialog: ProgressDialog

    /**
     * This is set by casting the host activity in onCreateView, and the cast throws if any other
     * activity hosts the fragment.
     */
    private var mActivity: MSewaActivity?= null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Passing false leaves attaching the root view to the fragment manager.
        val binding = DlFragmentSignInBinding.bind(inflater.inflate(R.layout.dl_fragment_sign_in, container, false))

        mActivity = requireActivity() as MSewaActivity


        binding.btnSignin.setOnClickListener {
            // When the device is offline, only a toast is shown, with no dialog and no request.
            if (isInternetConnected(requireContext())) {
                digi_SignIn()


            } else {
                Toast.makeText(
                    activity,
                    resources.getString(R.string.no_internet),
                    Toast.LENGTH_LONG
                ).show()
            }

        }
        binding.btnSignup.setOnClickListener {
            if (isInternetConnected(requireContext())) {
                digi_signup()


            } else {
                Toast.makeText(
                    activity,
                    resources.getString(R.string.no_internet),
                    Toast.LENGTH_LONG
                ).show()
            }

        }

        return binding.root
    }


    /**
     * Enqueues the request asynchronously. Retrofit calls onResponse for any HTTP status, so error
     * statuses also reach the parsing below.
     */
    private fun digi_SignIn() {

        progressDialog = ProgressDialog(activity)
        progressDialog.setMessage(resources.getString(R.string.loading_new))
        progressDialog.setCancelable(false)
        progressDialog.show()

        digiApi.signIn().enqueue(
            object : Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    // The dialog is dismissed before parsing, so a parse exception cannot leave
                    // the screen blocked.
                    progressDialog.dismiss()
                    try {
                        val strResponse = response.body()?.string()
                        torvoLinSignInResponse = Gson().fromJson(
                            strResponse,
                            TorvoLinSignInResponse::class.java
                        )
                        // The status is compared as a string. A reply whose response is "200"
                        // navigates, while "500", a missing field or a null parse result shows the
                        // error toast.
                        if (torvoLinSignInResponse?.response == "200") {
                            val url=            torvoLinSignInResponse?.data
                            val bundle = Bundle()

                            // The url is passed unchanged and is null when the reply has no data
                            // field.
                            bundle.putString("webURLToLoad", url)
                            bundle.putString("pageTitle", getString(R.string.torvolin))
                            mActivity?.navController?.navigate(R.id.nav_chrome, bundle)


                        } else {
                            Toast.makeText(
                                activity,
                                resources.getString(R.string.something_wrong),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    } catch (e: Exception) {
                        // Malformed JSON lands here and is only printed, so the user sees no
                        // toast.
                        e.printStackTrace()
                    }

                }

                override fun onFailure(
                    call: Call<ResponseBody>, t: Throwable
                ) {
                    progressDialog.dismiss()
                    // The dialog is closed before this check. The check matters because resources
                    // would throw once the fragment is detached.
                    if (!isAdded) return
                    Toast.makeText(
                        activity,
                        resources.getString(R.string.something_wrong),
                        Toast.LENGTH_LONG
                    ).show()

                }
            })
    }

    /**
     * This follows the same steps as digi_SignIn but calls signUp. A success opens the same
     * destination with the same bundle keys and title.
     */
    private fun digi_signup() {
        progressDialog = ProgressDialog(activity)
        progressDialog.setMessage(resources.getString(R.string.loading_new))
        progressDialog.setCancelable(false)
        progressDialog.show()

        digiApi.signUp().enqueue(
            object : Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    progressDialog.dismiss()
                    try {
                        // A null body gives a null string, and the flow falls through to the
                        // error toast.
                        val strResponse = response.body()?.string()
                        torvoLinSignInResponse = Gson().fromJson(
                            strResponse,
                            TorvoLinSignInResponse::class.java
                        )
                        if (torvoLinSignInResponse?.response == "200") {
                            val url = torvoLinSignInResponse?.data

                            val bundle = Bundle()

                            bundle.putString("webURLToLoad", url)
                            bundle.putString("pageTitle", getString(R.string.torvolin))
                            // The safe calls skip navigation silently if mActivity or its
                            // navController is null.
                            mActivity?.navController?.navigate(R.id.nav_chrome, bundle)


                        } else {
                            Toast.makeText(
                                activity,
                                resources.getString(R.string.something_wrong),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }

                override fun onFailure(
                    call: Call<ResponseBody>, t: Throwable
                ) {
                    progressDialog.dismiss()
                    // This returns early when the fragment has been detached, because building the
                    // toast reads resources.
                    if (!isAdded) return
                    Toast.makeText(
                        activity,
                        resources.getString(R.string.something_wrong),
                        Toast.LENGTH_LONG
                    ).show()

                }
            })
    }
}
