/*
 * Wraps account, password-reset, version-check, push-token and pending-rating calls on a DariAPI
 * so that each suspend function passes its API call to the inherited getResult and returns the
 * outcome as a typed Resource. The class keeps no state apart from the injected dariAPI and
 * imposes no order of calls itself, so callers may invoke any method from a coroutine
 * independently.
 */
package com.cyrera.mobile.app.data.remote

import com.cyrera.mobile.app.data.entities.BaseResponse
import com.cyrera.mobile.app.data.entities.CheckVersion
import com.cyrera.mobile.app.data.entities.CustomerToken
import com.cyrera.mobile.app.data.entities.DeleteUserAccount
import com.cyrera.mobile.app.data.entities.LoginResponse
import com.cyrera.mobile.app.data.entities.PendingRatingResponse
import com.cyrera.mobile.app.data.entities.Register
import com.cyrera.mobile.app.data.entities.ResetPasswordResponse
import com.cyrera.mobile.app.data.entities.User
import com.cyrera.mobile.app.data.internal.BaseDataSource
import com.cyrera.mobile.app.data.internal.Resource
import okhttp3.RequestBody

/**
 * The only field is the API instance passed in, and every request goes through it.
 */
class AuthDataSource(private val dariAPI: DariAPI): BaseDataSource() {

    /**
     * Email, phone and password arrive as separate request bodies and are forwarded to userAuth in
     * that order.
     */
    suspend fun authUser(email: RequestBody, phone: RequestBody, password: RequestBody) : Resource<LoginResponse> =
        getResult { dariAPI.userAuth(email,phone,password) }

    /**
     * Registration yields the same LoginResponse type as authUser.
     */
    suspend fun registerUser(register: Register) : Resource<LoginResponse> =
        getResult { dariAPI.userRegister(register) }

    suspend fun resetPassword(email: RequestBody) : Resource<ResetPasswordResponse> =
        getResult { dariAPI.resetPassword(email) }

    /**
     * Phone-number counterpart of resetPassword; both yield ResetPasswordResponse, as do the two
     * OTP variants below.
     */
    suspend fun resetPasswordPhoneNumber(phoneNumber: RequestBody) : Resource<ResetPasswordResponse> =
        getResult { dariAPI.resetPasswordPhoneNumber(phoneNumber) }

    /**
     * Takes no arguments, so nothing in this method selects which account is deleted.
     */
    suspend fun deleteAccountUser(): Resource<DeleteUserAccount> =
        getResult { dariAPI.deleteUserAccount() }


    suspend fun getUser() : Resource<User> =
        getResult { dariAPI.getUser() }

   /**
    * Arguments are passed to the API in this order; swapping otp and a new-password body
    * sends the wrong values.
    */
   suspend fun resetPasswordOTP(email: RequestBody, otp: RequestBody, newPassword1: RequestBody, newPassword2: RequestBody) : Resource<ResetPasswordResponse> =
        getResult { dariAPI.resetPasswordOTP(email, otp, newPassword1, newPassword2) }

    /**
     * The same argument-order rule as resetPasswordOTP applies, with the phone number in place of
     * the email.
     */
    suspend fun resetPasswordPhoneOTP(phoneNumber: RequestBody, otp: RequestBody, newPassword1: RequestBody, newPassword2: RequestBody) : Resource<ResetPasswordResponse> =
        getResult { dariAPI.resetPasswordPhoneOTP(phoneNumber, otp, newPassword1, newPassword2) }

   /**
    * Takes plain Strings for the OS name and version rather than RequestBody values.
    */
   suspend fun checkVersion(osName: String, version: String) : Resource<CheckVersion> =
        getResult { dariAPI.checkVersion(osName, version) }


    /**
     * Keyed by userId and sent to updateUserToken, while updateAnonymousToken below is keyed by a
     * userKey instead.
     */
    suspend fun updateToken(userId: String, customerToken: CustomerToken) : Resource<BaseResponse> =
        getResult { dariAPI.updateUserToken(userId, customerToken)}

    suspend fun updateAnonymousToken(userKey: String, customerToken: CustomerToken) : Resource<BaseResponse> =
        getResult { dariAPI.updateAnonymousToken(userKey, customerToken)}

    /**
     * Goes to updateUserTokenPermission, not updateUserToken; keyed by userId like updateToken, but
     * it is a different endpoint from updateToken despite the similar name.
     */
    suspend fun updateCustomerToken(userId: String, customerToken: CustomerToken) : Resource<BaseResponse> =
        getResult { dariAPI.updateUserTokenPermission(userId, customerToken)}

    /**
     * Anonymous counterpart of updateCustomerToken, calling the permission endpoint with a
     * userKey.
     */
    suspend fun updateAnonymousTokenPermission(userKey: String, customerToken: CustomerToken) : Resource<BaseResponse> =
        getResult { dariAPI.updateAnonymousTokenPermission(userKey, customerToken)}

    /**
     * Returns all pending ratings as one ArrayList wrapped in a single Resource.
     */
    suspend fun getPendingRating() : Resource<ArrayList<PendingRatingResponse>> =
        getResult { dariAPI.getPendingRating() }

}
