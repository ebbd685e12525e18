/*
 * A view model that turns navigation and back-press requests into commands for the UI, and runs
 * network calls for the app version, profile picture, session check and logout. Every navigation
 * request writes into one command event, exposed as configuration, while each network result goes
 * to its own single-delivery event. Network work runs on viewModelScope with the IO dispatcher and
 * publishes through postValue. The profile picture is served from AppCache when present and only
 * fetched otherwise.
 */
package com.zenterix.dgr.punjab_msewa.app

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenterix.dgr.punjab_msewa.R
import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache
import com.zenterix.dgr.punjab_msewa.app.data.model.AppVersionReqBody
import com.zenterix.dgr.punjab_msewa.app.data.model.AppVersionResBody
import com.zenterix.dgr.punjab_msewa.app.data.model.ValidateSessionReqBody
import com.zenterix.dgr.punjab_msewa.app.data.model.VersionResponse
import com.zenterix.dgr.punjab_msewa.app.data.model.profile.UserProfilePictureResBody
import com.zenterix.dgr.punjab_msewa.app.data.remote.MSewaApi
import com.zenterix.dgr.punjab_msewa.core.arch.SingleLiveEvent
import com.zenterix.dgr.punjab_msewa.core.extensions.isOkay
import com.zenterix.dgr.punjab_msewa.core.utils.Command
import com.zenterix.dgr.punjab_msewa.core.utils.Coroutine
import `in`.gov.almerel.dgrpg.core.api.ErrorResponse
import `in`.gov.almerel.dgrpg.core.api.GenericResponse
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class MSewaViewModel @Inject constructor(
    private val api: MSewaApi,
    private val cache: AppCache
) : ViewModel() {

    private val _command = SingleLiveEvent<Command>()
    private val scope = CoroutineScope(Dispatchers.IO)

    val configuration: SingleLiveEvent<Command>
        get() = _command

    val doubleBackExit: SingleLiveEvent<Boolean> = SingleLiveEvent()

    val update: SingleLiveEvent<VersionResponse> = SingleLiveEvent()

    val logout: SingleLiveEvent<GenericResponse> = SingleLiveEvent()

    val session: SingleLiveEvent<GenericResponse> = SingleLiveEvent()

    val profileImage: SingleLiveEvent<String> = SingleLiveEvent()

    fun execute(command: Command) {
        // Setting value directly means this, like navigateTo and onBackPressed, must be called on
        // the main thread.
        _command.value = command
    }

    fun navigateTo(@IdRes fragmentId: Int) {
        _command.value = Command.Navigate(fragmentId)
    }

    fun navigatePost(@IdRes fragmentId: Int, data: Bundle) {
        // postValue lets callers on any thread request navigation with arguments, and delivery
        // happens later on the main thread.
        _command.postValue(
            Command.NavigateHolder(
                fragmentId,
                data
            )
        )
    }

    /**
     * Back presses walk up a fixed hierarchy: edit leave goes to leave, leave goes to the employee
     * dashboard, and the dashboard goes to home.
     */
    fun onBackPressed(@IdRes activeFragment: Int) {
        when (activeFragment) {
            R.id.nav_edit_leave -> {
                _command.value = Command.Navigate(R.id.nav_leave)
            }
            R.id.nav_support,
            R.id.nav_mark_attendance,
            R.id.nav_view_attendance,
            R.id.nav_leave -> {
                _command.value = Command.Navigate(R.id.nav_emp_dashboard)
            }
            R.id.nav_emp_dashboard -> {
                _command.value = Command.Navigate(R.id.nav_home)
            }
            R.id.nav_home -> {
                // First back press on home arms the exit, the second one exits
                if (doubleBackExit.value == true) {
                    // doubleBackExit is only ever set to true here, so after the first press on
                    // home, every later press on home exits.
                    _command.value = Command.Exit
                } else doubleBackExit.value = true
            }
            else -> {
                // Any screen not listed returns straight to home.
                _command.value = Command.Navigate(R.id.nav_home)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Only the private scope is cancelled here, because viewModelScope is cancelled by the
        // ViewModel itself.
        scope.cancel()
    }

    fun checkVersion() {
        viewModelScope.launch(Dispatchers.IO) {
            val response: AppVersionResBody = try {
                api.getAppVersion(AppVersionReqBody())
            } catch (e: Exception) {
                // A failed request ends the coroutine quietly, and nothing is posted to update.
                return@launch
            }
            try {
                if (response.response.isOkay()) {
                    // The last entry of data is posted. An empty list makes the index -1, which
                    // throws, and the catch below swallows it, so no update is posted.
                    update.postValue(response.data[response.data.size - 1])
                }
            } catch (e: Exception) {
            }
        }
    }

    fun fetchUserProfilePicture() {
        val profile = cache.profileImage
        // A cached image is delivered synchronously through value, with no network call.
        if (profile.isNotEmpty()) {
            profileImage.value = profile
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            val response: UserProfilePictureResBody = try {
                api.fetchUserProfilePicture()
            } catch (e: Exception) {
                return@launch
            }
            try {
                if (response.response.isOkay() && response.data != null) {
                    // An empty data list still produces an empty string, which is saved and
                    // posted, while a null docFile from the first entry skips both steps.
                    val image = if (response.data.isNotEmpty()) {
                        response.data[0].docFile
                    } else {
                        ""
                    }
                    if (image != null) {
                        cache.save("profile_image", image)
                        profileImage.postValue(image)
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    fun validateSession(sessionId: String) {
        // Exceptions thrown by the request are not caught here but go to the exceptionHandler of a
        // Coroutine built with the cache, the session event and this session id.
        viewModelScope.launch(
            Dispatchers.IO + Coroutine(
                cache,
                null,
                null,
                session,
                sessionId
            ).exceptionHandler
        ) {
            val response = api.validateSession(ValidateSessionReqBody(sessionId))
            // Only a non-successful HTTP reply posts here, as an ErrorResponse carrying the status
            // code and message. A successful reply posts nothing to session.
            if (!response.isSuccessful) {
                session.postValue(ErrorResponse(code = response.code(), message = response.message()))
            }
        }
    }

    fun logoutMSewa() {
        viewModelScope.launch(
            Dispatchers.IO + Coroutine(
                cache,
                null,
                null,
                logout,
                cache.sessionId
            ).exceptionHandler
        ) {
            val response = api.logout(ValidateSessionReqBody(cache.sessionId))
            if (response.isSuccessful) {
                // A successful reply with a null body returns without posting, so observers of
                // logout get no event.
                response.body()?.also {
                    logout.postValue(it)
                }?: return@launch
            } else logout.postValue(ErrorResponse(code = response.code(), message = response.message()))
        }
    }
}
