/*
 * Declares the Retrofit interface for the app's backend, where each suspend method maps to one
 * HTTP call. The companion's invoke builds the implementation from a caller-supplied OkHttpClient,
 * a Gson converter and the base URL in Constants.DARI_DEFAULT. Relative paths resolve against that
 * base, while the @Url methods take absolute URLs that bypass it. Most methods return Response<T>,
 * so HTTP error codes reach the caller instead of throwing; getOrders is the exception.
 */
package com.cyrera.mobile.app.data.remote

import com.cyrera.mobile.app.data.entities.AgentJobRating
import com.cyrera.mobile.app.data.entities.AgentJobResponse
import com.cyrera.mobile.app.data.entities.AreaResponse
import com.cyrera.mobile.app.data.entities.BaseResponse
import com.cyrera.mobile.app.data.entities.CardPaymentSuccess
import com.cyrera.mobile.app.data.entities.Cards
import com.cyrera.mobile.app.data.entities.CatalogResponse
import com.cyrera.mobile.app.data.entities.ChangePasswordRequest
import com.cyrera.mobile.app.data.entities.CheckVersion
import com.cyrera.mobile.app.data.entities.CreateEvent
import com.cyrera.mobile.app.data.entities.CustomerToken
import com.cyrera.mobile.app.data.entities.DateTime
import com.cyrera.mobile.app.data.entities.DeleteOrderResponse
import com.cyrera.mobile.app.data.entities.DeleteUserAccount
import com.cyrera.mobile.app.data.entities.ImageUploadResponse
import com.cyrera.mobile.app.data.entities.LocationAPI
import com.cyrera.mobile.app.data.entities.LoginResponse
import com.cyrera.mobile.app.data.entities.MyOrderDetailResponse
import com.cyrera.mobile.app.data.entities.OrderResponse
import com.cyrera.mobile.app.data.entities.PendingRatingResponse
import com.cyrera.mobile.app.data.entities.PostBodyCard
import com.cyrera.mobile.app.data.entities.PromoCodeResponse
import com.cyrera.mobile.app.data.entities.Register
import com.cyrera.mobile.app.data.entities.ResetPasswordResponse
import com.cyrera.mobile.app.data.entities.SingleOrderRequest
import com.cyrera.mobile.app.data.entities.SummaryListResponse
import com.cyrera.mobile.app.data.entities.TimeSlot
import com.cyrera.mobile.app.data.entities.User
import com.cyrera.mobile.app.data.internal.Constants
import com.cyrera.mobile.app.utils.AppUtils
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url
import java.util.ArrayList

interface DariAPI {
    companion object {
        /**
         * Operator invoke lets callers write DariAPI(client). Each call builds a fresh Retrofit
         * instance, so interceptors, timeouts and auth come only from the passed client. Retrofit
         * rejects a base URL that does not end in a slash, and the tokens URL below relies on that
         * slash too.
         */
        operator fun invoke(client: OkHttpClient): DariAPI {
            AppUtils.logger("BaseURL -->" + Constants.DARI_DEFAULT)
            return Retrofit.Builder()
                .baseUrl(Constants.DARI_DEFAULT)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build()
                .create(DariAPI::class.java)
        }

        /**
         * Lives in the companion, so it is one value shared by every caller in the process rather
         * than one per API instance.
         */
        var cardManageCalled: Boolean = false
        /**
         * Absolute URL of the card tokenisation service, reached through the backend setting
         * (the billing stand-in on this machine).
         */
        val ADD_CARD_TO_MANAGE: String get() = "${Constants.DARI_DEFAULT}tokens"
    }

    /**
     * Sent as multipart form parts. All three are always included, so the caller must supply a
     * body for whichever of email or phone is not in use.
     */
    @Multipart
    @POST("api/v1/auth/login/")
    suspend fun userAuth (
        @Part("email") email : RequestBody,
        @Part("phone_number") phone : RequestBody,
        @Part("password") password : RequestBody,
    ) : Response<LoginResponse>

    @POST("api/v1/auth/password/change/")
    suspend fun changePassword(
        @Body changePasswordBody: ChangePasswordRequest
    ) : Response<ResetPasswordResponse>

    @POST("api/v1/auth/registration/")
    suspend fun userRegister (
        @Body register: Register,
    ) : Response<LoginResponse>

    @GET("api/v1/orders/{Id}/")
    suspend fun getMyOrder(
        @Path("Id") orderId : String
    ): Response<MyOrderDetailResponse>

    @DELETE("api/v1/orders/{Id}/")
    suspend fun deleteOrder(
        @Path("Id") orderId : String
    ): Response<DeleteOrderResponse>

    /**
     * Unlike most paths here, this one has no trailing slash. The job id is an Int, and the new
     * DateTime goes in the JSON body.
     */
    @PATCH("api/v1/jobs/{job_id}/reschedule")
    suspend fun getRescheduleOderDetail(
        @Path("job_id") jobId : Int,
        @Body dateTime: DateTime
    ): Response<MyOrderDetailResponse>

    /**
     * Returns the body directly rather than a Response. Under Retrofit's suspend support, a
     * non-2xx status therefore throws HttpException, and the caller gets no status code to
     * inspect.
     */
    @GET("api/v1/orders/get_summaries/")
    suspend fun getOrders(): SummaryListResponse

    @GET("api/v1/areas")
    suspend fun getAreas(): Response<AreaResponse>

    @POST("api/v2/orders/")
    suspend fun placeOrder(
        @Body singleOrderRequest: SingleOrderRequest
    ): Response<OrderResponse>

    @Multipart
    @POST("api/v1/payments/add_card/")
    suspend fun addCard(
        @Part("token") token: RequestBody):Response<Cards>


    @Headers("Content-Type: application/json")
    @POST
    suspend fun addCardToList(
        @Url url: String = ADD_CARD_TO_MANAGE,
        @Header("Authorization") token: String,
        @Body cards: PostBodyCard
    ): Response<Cards>

    /**
     * Response<Any> leaves Gson to build generic maps or lists, so no typed body comes back and
     * callers work from the status.
     */
    @Multipart
    @POST("api/v1/payments/delete_card/")
    suspend fun deleteCard(
        @Part("id") id: RequestBody
    ):Response<Any>


    @POST("marketing/event/create")
    suspend fun createEvent(
        @Body createEvent: CreateEvent
    ):Response<CreateEvent>


    /**
     * All five query values are non-null Strings and are always sent. Retrofit URL-encodes each
     * one, so a promo code containing spaces arrives intact.
     */
    @GET("api/v1/orders/validate_promo_code/")
    suspend fun validatePromoCode(
        @Query("promo_code") promo_code: String,
        @Query("listing") listing: String,
        @Query("service_provider") service_provider: String,
        @Query("service_delivery_date") service_delivery_date: String,
        @Query("time_slot") time_slot: String): Response<PromoCodeResponse>

    @GET("api/v1/jobs/rating/get")
    suspend fun getPendingRating(): Response<ArrayList<PendingRatingResponse>>

    /**
     * The rating travels as a named part, but images has no name. Each element must therefore be a
     * full MultipartBody.Part that carries its own Content-Disposition.
     */
    @Multipart
    @POST("api/v1/jobs/rating/job/images/add")
    suspend fun uploadAgentImage(
        @Part("rating") rating: RequestBody,
        @Part images: List<MultipartBody.Part?>
    ): Response<ImageUploadResponse>

    @POST("api/v1/jobs/rating/job/add")
    suspend fun addJobRating(
        @Body agentJobRating: AgentJobRating
    ): Response<AgentJobResponse>

    @GET("api/v1/services/get_catalog/")
    suspend fun getCatalog( @Query("district_id") districtId: Int): Response<CatalogResponse>

    /**
     * The body is a JSON object whose keys become the map's keys, each mapped to its list of time
     * slots. For example, a response with two keys yields a two-entry map.
     */
    @GET("api/v1/services/get_listing_availability/")
    suspend fun getRescheduleListing(
        @Query("listing_id") listingId: String,
        @Query("order_id") orderId: String
    ): Response<Map<String, List<TimeSlot>>>

    /*
    *  Patch user Token to get notification
     */
    @PATCH("marketing/customer/token/update/{user_id}")
    suspend fun updateUserToken(
        @Path("user_id") user_id: String,
        @Body customerToken: CustomerToken
    ) : Response<BaseResponse>

    /**
     * Uses the same body type and user id path as updateUserToken but a different endpoint, so the
     * two calls are not interchangeable.
     */
    @PATCH("marketing/customer/update/{user_id}")
    suspend fun updateUserTokenPermission(
        @Path("user_id") user_id: String,
        @Body customerToken: CustomerToken
    ) : Response<BaseResponse>

    /*
   *  Patch anonymous user Token to get notification
    */
    @PATCH("marketing/anonymous_user/token/update/{user_key}")
    suspend fun updateAnonymousToken(
        @Path("user_key") user_key: String,
        @Body customerToken: CustomerToken
    ) : Response<BaseResponse>

    @PATCH("marketing/anonymous_user/update/{user_key}")
    suspend fun updateAnonymousTokenPermission(
        @Path("user_key") user_key: String,
        @Body customerToken: CustomerToken
    ) : Response<BaseResponse>


    @Multipart
    @POST("api/v1/auth/password/reset/")
    suspend fun resetPassword(
        @Part("email") email: RequestBody
    ) : Response<ResetPasswordResponse>

    /**
     * The otp argument is sent under the part name password, alongside the two new password
     * fields.
     */
    @Multipart
    @POST("api/v1/auth/password/reset/confirm/")
    suspend fun resetPasswordOTP(
        @Part("email") email: RequestBody,
        @Part("password") otp: RequestBody,
        @Part("new_password1") new_password1: RequestBody,
        @Part("new_password2") new_password2: RequestBody
    ) : Response<ResetPasswordResponse>


    @Multipart
    @POST("api/v1/auth/password/phone/reset/")
    suspend fun resetPasswordPhoneNumber(
        @Part("phone_number") phone_number: RequestBody
    ) : Response<ResetPasswordResponse>

    @Multipart
    @POST("api/v1/auth/password/phone/reset/confirm/")
    suspend fun resetPasswordPhoneOTP(
        @Part("phone_number") phone_number: RequestBody,
        @Part("password") otp: RequestBody,
        @Part("new_password1") new_password1: RequestBody,
        @Part("new_password2") new_password2: RequestBody
    ) : Response<ResetPasswordResponse>

    @GET("api/v1/auth/user/")
    suspend fun getUser() : Response<User>

    @PATCH("api/v1/auth/user/")
    suspend fun editUser(@Body user : User) : Response<User>

    @DELETE("api/v1/auth/delete_account/")
    suspend fun deleteUserAccount() : Response<DeleteUserAccount>


    @GET("users/app/version/check/{version}/{os_name}")
    suspend fun checkVersion(@Path("os_name") os_name: String, @Path("version") version: String) : Response<CheckVersion>

    /**
     * The caller passes a full URL. An absolute URL bypasses the base URL, while a relative one
     * resolves against it.
     */
    @GET
    suspend fun getLocationIP(@Url url: String) : Response<LocationAPI>

    @GET
    suspend fun paymentSuccessCallback(@Url paymentSuccessUrl: String) : Response<CardPaymentSuccess>

    /**
     * Unlike the success callback, this parses into Any, so no typed result comes back.
     */
    @GET
    suspend fun paymentFailureCallBack(@Url paymentFailureUrl: String) : Response<Any>


}
