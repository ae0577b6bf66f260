/*
 * Exposes login, registration, password reset, profile, account deletion, version check and
 * push-token calls to the UI, each as a `MutableLiveData<Resource<…>>` that observers watch. Every
 * action method launches a coroutine in `viewModelScope`, which posts `Resource.loading()`, awaits
 * `AuthDataSource`, and then posts the returned `Resource`. Login and registration also store the
 * user and token in `LocalCache` before posting. `authenticate` reads the credentials that
 * `setValues` stored, so `setValues` must come first. The reset calls share two LiveData and the
 * four token calls share one, so overlapping calls interleave their states on the same stream.
 */
package com.cyrera.mobile.app.ui.viewmodel

import android.util.Log

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.cyrera.mobile.app.data.db.LocalCache
import com.cyrera.mobile.app.data.entities.BaseResponse
import com.cyrera.mobile.app.data.entities.CheckVersion
import com.cyrera.mobile.app.data.entities.CustomerToken
import com.cyrera.mobile.app.data.entities.DeleteUserAccount
import com.cyrera.mobile.app.data.entities.LoginResponse
import com.cyrera.mobile.app.data.entities.PendingRatingResponse
import com.cyrera.mobile.app.data.entities.Register
import com.cyrera.mobile.app.data.entities.ResetPasswordResponse
import com.cyrera.mobile.app.data.entities.User
import com.cyrera.mobile.app.data.internal.Resource
import com.cyrera.mobile.app.data.remote.AuthDataSource
import com.cyrera.mobile.app.ui.activities.DashboardActivity
import com.cyrera.mobile.app.utils.AppUtils
import com.cyrera.mobile.app.utils.TimberRemoteLog
import com.google.gson.Gson

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import timber.log.Timber

/**
 * `localCache` persists the signed-in user, token and district id, and `authDataSource` performs
 * every network request made here.
 */
class AuthViewModel(private val localCache: LocalCache, private val authDataSource: AuthDataSource) :
    ViewModel(), LifecycleObserver {

    /**
     * These three credential holders are written only by `setValues` and read only by
     * `authenticate`.
     */
    private var email = MutableLiveData<String>()
    private var phoneNumber = MutableLiveData<String>()
    private val password = MutableLiveData<String>()
    var authResponse = MutableLiveData<Resource<LoginResponse>>()
    var deleteUserAccountResponse = MutableLiveData<Resource<DeleteUserAccount>>()
    var registerResponse = MutableLiveData<Resource<LoginResponse>>()
    var resetPasswordResponse = MutableLiveData<Resource<ResetPasswordResponse>>()
    var resetPasswordOTPResponse = MutableLiveData<Resource<ResetPasswordResponse>>()
    var profileResponse = MutableLiveData<Resource<User>>()
    var checkVersionResponse = MutableLiveData<Resource<CheckVersion>>()
    var updateTokenResponse = MutableLiveData<Resource<BaseResponse>>()
    /**
     * The `liveData` builder runs its block on the IO dispatcher once the LiveData gets an active
     * observer and emits a single result, and it is not cached locally, unlike `refreshProfile`.
     */
    val userResponse: LiveData<Resource<User>> = liveData(Dispatchers.IO) {
        emit(authDataSource.getUser())
    }
    var pendingRatingResponse = MutableLiveData<Resource<ArrayList<PendingRatingResponse>>>()

    /**
     * `value` is set synchronously, which LiveData allows only on the main thread, so calling this
     * from a background thread throws.
     */
    fun setValues(email: String, phone: String, password: String) {
        this.email.value = email
        phoneNumber.value = phone
        this.password.value = password
    }

    fun authenticate() {
        viewModelScope.launch(Dispatchers.IO) {
            // setValues sets the fields at once on the main thread, so they are read as given.
            // Calling authenticate without any prior setValues leaves the fields null and the
            // launch returns without posting anything.
            val loginEmail = email.value
            val loginPhone = phoneNumber.value
            val loginPassword = password.value

            if (loginEmail == null || loginPhone == null || loginPassword == null) return@launch
            authResponse.postValue(Resource.loading())

            // Each credential is sent as its own part with media type `multipart/form-data`.
            val loginEmailBody = loginEmail.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            val loginPhoneBody = loginPhone.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            val loginPasswordBody = loginPassword.toRequestBody("multipart/form-data".toMediaTypeOrNull())

            val response = authDataSource.authUser(loginEmailBody, loginPhoneBody, loginPasswordBody)

            // The cache is written only when the response carries both data and a user, so a
            // failed or user-less login leaves any previously stored user and token in place.
            if (response.data != null) {
                if (response.data.user != null) {
                    localCache.saveUser(response.data.user)
                    localCache.saveStringData("token",response.data.key)
                    response.data.user.customer_profile?.apply {
                        // A null or zero district skips the write and keeps any earlier
                        // `district_id`; a district of 7, for example, stores 7.
                        district?.let {
                            if (it != 0)
                            localCache.savIntData("district_id",it)
                        }
                    }
                }
            }

            // The response is held back 200 ms after the cache writes and only then
            // posted, whether it succeeded or not.
            delay(200)
            authResponse.postValue(response)
        }
    }

    /**
     * Unlike the other actions, this launches on the scope's default main dispatcher rather than
     * IO, and it logs the whole response at error level before posting it.
     */
    fun reviewCalled(dashboardActivity: DashboardActivity) {
        viewModelScope.launch {
            pendingRatingResponse.postValue(Resource.loading())
            val response = authDataSource.getPendingRating()
            Log.e("PendingRatingSuccess: ",response.toString())

            pendingRatingResponse.postValue(response)

        }
    }

    /**
     * Caches the user and token under the same rules as `authenticate`, but stores no district and
     * posts the result without the 200 ms delay.
     */
    fun registerUser(register: Register) {
        viewModelScope.launch(Dispatchers.IO) {
            TimberRemoteLog().log(Log.DEBUG, "registerUser")
            registerResponse.postValue(Resource.loading())
            val response = authDataSource.registerUser(register)
            if (response.data != null) {
                if (response.data.user != null) {
                    localCache.saveUser(response.data.user)
                    localCache.saveStringData("token", response.data.key)
                }
            }
            registerResponse.postValue(response)
        }
    }

    /**
     * Shares `resetPasswordResponse` with `resetPasswordPhoneNumber`, so an observer cannot tell
     * which of the two requests produced a posted result.
     */
    fun resetPassword(email: String) {
        viewModelScope.launch(Dispatchers.IO) {
            resetPasswordResponse.postValue(Resource.loading())
            val response = authDataSource.resetPassword(email.toRequestBody("multipart/form-data".toMediaTypeOrNull()))
            resetPasswordResponse.postValue(response)
        }
    }

    fun resetPasswordPhoneNumber(phoneNumber: String) {
        viewModelScope.launch(Dispatchers.IO) {
            resetPasswordResponse.postValue(Resource.loading())
            val response = authDataSource.resetPasswordPhoneNumber(phoneNumber.toRequestBody("multipart/form-data".toMediaTypeOrNull()))
            resetPasswordResponse.postValue(response)
        }
    }

    /**
     * The same password body is passed as both of the last two arguments, and the result shares
     * `resetPasswordOTPResponse` with the phone variant.
     */
    fun resetPasswordWithOTP(email: String, otp: String, password: String) {
        viewModelScope.launch(Dispatchers.IO) {
            resetPasswordOTPResponse.postValue(Resource.loading())
            val response = authDataSource.resetPasswordOTP(
                email.toRequestBody("multipart/form-data".toMediaTypeOrNull()),
                otp.toRequestBody("multipart/form-data".toMediaTypeOrNull()),
                password.toRequestBody("multipart/form-data".toMediaTypeOrNull()),
                password.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            )
            resetPasswordOTPResponse.postValue(response)
        }
    }

    /**
     * Mirrors `resetPasswordWithOTP`, but it sends a phone number in place of the email and calls
     * `resetPasswordPhoneOTP`.
     */
    fun resetPasswordWithPhoneOTP(phone: String, otp: String, password: String) {
        viewModelScope.launch(Dispatchers.IO) {
            resetPasswordOTPResponse.postValue(Resource.loading())
            val response = authDataSource.resetPasswordPhoneOTP(
                phone.toRequestBody("multipart/form-data".toMediaTypeOrNull()),
                otp.toRequestBody("multipart/form-data".toMediaTypeOrNull()),
                password.toRequestBody("multipart/form-data".toMediaTypeOrNull()),
                password.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            )
            resetPasswordOTPResponse.postValue(response)
        }
    }

    /**
     * Fetches the user again on every call, logs it as JSON, and overwrites the cached user only
     * when data is present, so on failure the old cached profile stays.
     */
    fun refreshProfile() {
        viewModelScope.launch(Dispatchers.IO) {
            profileResponse.postValue(Resource.loading())
            val response = authDataSource.getUser()
            Timber.tag("loginData:").d(Gson().toJson(response))
            response.data?.let {
                localCache.saveUser(it)
            }
            profileResponse.postValue(response)
        }
    }

    /**
     * The 300 ms delay runs before even the loading state is posted, so observers see nothing
     * during that pause.
     */
    fun deleteUserAccount() {
        viewModelScope.launch(Dispatchers.IO) {
            delay(300)
            deleteUserAccountResponse.postValue(Resource.loading())
            val response = authDataSource.deleteAccountUser()
            AppUtils.logger("Deleting UserAccount $response")
            deleteUserAccountResponse.postValue(response)
        }
    }

    fun checkVersion(version: String) {
        viewModelScope.launch(Dispatchers.IO) {
            checkVersionResponse.postValue(Resource.loading())
            // The platform is fixed as `android`, and only the caller's version string varies.
            val response = authDataSource.checkVersion("android", version)
            checkVersionResponse.postValue(response)
        }
    }


    /**
     * The `CustomerToken` is built with only `registration_id` set, leaving its other fields at
     * their defaults, and the result goes to the `updateTokenResponse` shared by all four token
     * methods.
     */
    fun updateUserToken(userId: String, token: String) {
        viewModelScope.launch(Dispatchers.IO) {
            delay(300)
            updateTokenResponse.postValue(Resource.loading())
            val userToken = CustomerToken(registration_id = token)
            val response = authDataSource.updateToken(userId, userToken)
            updateTokenResponse.postValue(response)
        }
    }

    /**
     * Same as `updateUserToken`, but addressed by a user key through the anonymous endpoint.
     */
    fun updateAnonymousToken(userKey: String, token: String) {
        viewModelScope.launch(Dispatchers.IO) {
            delay(300)
            updateTokenResponse.postValue(Resource.loading())
            val userToken = CustomerToken(registration_id = token)
            val response = authDataSource.updateAnonymousToken(userKey, userToken)
            updateTokenResponse.postValue(response)
        }
    }

    /**
     * Only `permission_enabled` is set here, so this call updates the notification permission flag
     * without sending a registration id.
     */
    fun updateCustomerToken(userId: String, permissionEnable: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            delay(300)
            updateTokenResponse.postValue(Resource.loading())
            val userToken = CustomerToken(permission_enabled = permissionEnable)
            val response = authDataSource.updateCustomerToken(userId, userToken)
            updateTokenResponse.postValue(response)
        }
    }

    /**
     * The anonymous counterpart of `updateCustomerToken`, keyed by `userKey`, and it also waits
     * 300 ms and posts to the shared token LiveData.
     */
    fun updateAnonymousTokenPermission(userKey: String, permissionEnable: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            delay(300)
            updateTokenResponse.postValue(Resource.loading())
            val userToken = CustomerToken(permission_enabled = permissionEnable)
            val response = authDataSource.updateAnonymousTokenPermission(userKey, userToken)
            updateTokenResponse.postValue(response)
        }
    }
}
