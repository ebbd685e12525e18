package com.zenterix.dgr.punjab_msewa.pgrs.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import com.zenterix.dgr.punjab_msewa.R
import com.zenterix.dgr.punjab_msewa.app.MSewaActivity
import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache
import com.zenterix.dgr.punjab_msewa.core.extensions.redirect
import com.zenterix.dgr.punjab_msewa.core.extensions.tryAgain
import com.zenterix.dgr.punjab_msewa.databinding.GrievanceInitBinding
import com.zenterix.dgr.punjab_msewa.pgrs.data.local.GrievanceCache
import com.zenterix.dgr.punjab_msewa.pgrs.data.model.GrievanceProfileResBody
import com.zenterix.dgr.punjab_msewa.pgrs.data.model.GrievanceTokenResBody
import com.zenterix.dgr.punjab_msewa.pgrs.data.model.TokenData
import dagger.hilt.android.AndroidEntryPoint
import `in`.gov.almerel.dgrpg.core.api.GenericResponse
import `in`.gov.almerel.dgrpg.core.api.Resource
import `in`.gov.almerel.dgrpg.core.security.getDecodedJwt
import java.net.HttpURLConnection
import javax.inject.Inject

/**
 * Entry of the grievance module. Gets the grievance token for the logged-in mobile, keeps it and
 * the citizen's details in GrievanceCache, then opens the Aadhaar check, the profile form or the
 * grievance history.
 */
@AndroidEntryPoint
class GrievanceInit : Hilt_GrievanceInit() {

    private var binding: GrievanceInitBinding? = null
    private var mActivity: MSewaActivity? = null
    private val viewModel: GrievanceInitViewModel by viewModels()

    @Inject
    lateinit var cache: GrievanceCache

    @Inject
    lateinit var mCache: AppCache

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        mActivity = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = GrievanceInitBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host must be an MSewaActivity, or this cast throws.
        mActivity = activity as MSewaActivity

        with(viewModel) {
            fetchToken(mCache.mobile)
            token.observe(viewLifecycleOwner) {
                if (it is Resource.Success) onToken(it.data as GrievanceTokenResBody)
                else onState(it) { fetchToken(mCache.mobile) }
            }
            profile.observe(viewLifecycleOwner) {
                if (it is Resource.Success) onProfile(it.data as GrievanceProfileResBody)
                else onState(it, viewModel::fetchProfile)
            }
        }
    }

    /**
     * Stores the token and its payload, then picks the next screen: no Aadhaar reference yet goes
     * to the Aadhaar check, no citizen profile yet goes to the profile form, anything else loads
     * the profile.
     */
    private fun onToken(response: GrievanceTokenResBody) {
        val jwt = response.data.toString()
        cache.save(GrievanceCache.token, jwt)
        val payload = jwt.getDecodedJwt()
        if (payload == null) {
            onState(Resource.DefMsg(response.response, null)) { viewModel.fetchToken(mCache.mobile) }
            return
        }
        val token = Gson().fromJson(payload, TokenData::class.java)
        // Gson leaves absent keys null, even in non-null Kotlin properties.
        val aadhaarRefId: String? = token.Aadhaar_Ref_ID
        val citizenRefId: String? = token.Citizen_Ref_ID
        saveText(GrievanceCache.citizenId, citizenRefId)
        saveText(GrievanceCache.firstName, token.First_Name)
        saveText(GrievanceCache.middleName, token.Middle_Name)
        saveText(GrievanceCache.lastName, token.Last_Name)
        saveText(GrievanceCache.emailId, token.Email_ID)
        saveText(GrievanceCache.phoneNo, token.Phone_No)
        saveText(GrievanceCache.dateOfBirth, token.DOB)
        saveText(GrievanceCache.gender, token.Gender)

        when {
            aadhaarRefId.isNullOrEmpty() -> mActivity?.navController?.navigate(R.id.grievance_aadhaar)
            citizenRefId.isNullOrEmpty() -> mActivity?.navController?.navigate(R.id.grievance_profile)
            else -> viewModel.fetchProfile()
        }
    }

    /**
     * Copies the citizen's profile into GrievanceCache, where the grievance forms read it, and
     * opens the grievance history.
     */
    private fun onProfile(response: GrievanceProfileResBody) {
        with(response.data) {
            saveText(GrievanceCache.firstName, First_Name)
            saveText(GrievanceCache.middleName, Middle_Name)
            saveText(GrievanceCache.lastName, Last_Name)
            saveText(GrievanceCache.emailId, Email_ID)
            saveText(GrievanceCache.phoneNo, Phone_No)
            saveText(GrievanceCache.addressLine1, Address_Line_1)
            saveText(GrievanceCache.addressLine2, Address_Line_2)
            saveText(GrievanceCache.dateOfBirth, Date_Of_Birth)
            saveText(GrievanceCache.gender, Gender)
            saveText(GrievanceCache.districtRefId, District_Ref_ID)
            saveText(GrievanceCache.districtName, District_Name)
            saveText(GrievanceCache.stateRefId, State_Ref_ID)
            saveText(GrievanceCache.stateName, State_Name)
            saveText(GrievanceCache.tehsilRefId, Tehsil_Ref_ID)
            saveText(GrievanceCache.tehsilName, Tehsil_Name)
            saveText(GrievanceCache.municipalityId, Municipality_ID)
            saveText(GrievanceCache.municipalityName, Municipality_Name)
            saveText(GrievanceCache.villageId, Village_ID)
            saveText(GrievanceCache.villageName, Village_Name)
            saveText(GrievanceCache.pinCode, Pincode)
            cache.save(GrievanceCache.profileCount, Update_Version)
        }
        mActivity?.navController?.navigate(R.id.grievance_home)
    }

    /**
     * A missing value is stored as "", which the cache getters also give for an absent key.
     */
    private fun saveText(key: String, value: String?) {
        cache.save(key, value ?: "")
    }

    /**
     * Shows the loader while a request runs. Failures end as on the other grievance screens: 401 ends the grievance session, 502 goes home
     * with a server message, any other failure offers a retry of the failed request.
     */
    private fun onState(it: Resource<GenericResponse>, retry: () -> Unit) {
        binding?.progressBar?.visibility = if (it == Resource.Loading) View.VISIBLE else View.GONE
        when (it) {
            is Resource.UNAUTHORIZED -> mActivity?.triggerGrievanceSessionOut()
            is Resource.HttpError -> {
                if (it.code == HttpURLConnection.HTTP_BAD_GATEWAY)
                    redirect(getString(R.string.app_server_issue, "502"), R.id.nav_home)
                else tryAgain(getString(R.string.app_server_issue, it.code.toString()), retry)
            }
            is Resource.ApiError -> tryAgain("${it.message} [${it.code}]", retry)
            is Resource.DefMsg -> tryAgain(getString(R.string.something_wrong), retry)
            is Resource.Caught -> tryAgain(it.message, retry)
            else -> {}
        }
    }
}
