/*
 * Wraps order-related calls to DariAPI so that each one returns a Resource. Every method hands a
 * lambda to the inherited getResult and returns what it produces. The class holds no state of its
 * own beyond the injected API, so the calls can be made in any order.
 */
package com.cyrera.mobile.app.data.remote

import com.cyrera.mobile.app.data.entities.AgentJobRating
import com.cyrera.mobile.app.data.entities.AgentJobResponse
import com.cyrera.mobile.app.data.entities.CardPaymentSuccess
import com.cyrera.mobile.app.data.entities.CreateEvent
import com.cyrera.mobile.app.data.entities.DateTime
import com.cyrera.mobile.app.data.entities.DeleteOrderResponse
import com.cyrera.mobile.app.data.entities.ImageUploadResponse
import com.cyrera.mobile.app.data.entities.MyOrderDetailResponse
import com.cyrera.mobile.app.data.entities.OrderResponse
import com.cyrera.mobile.app.data.entities.PromoCodeChecker
import com.cyrera.mobile.app.data.entities.PromoCodeResponse
import com.cyrera.mobile.app.data.entities.SingleOrderRequest
import com.cyrera.mobile.app.data.entities.TimeSlot
import com.cyrera.mobile.app.data.internal.BaseDataSource
import com.cyrera.mobile.app.data.internal.Resource
import com.cyrera.mobile.app.utils.AppUtils
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Takes DariAPI through its constructor. The methods only forward their arguments, so any request
 * shaping is done by the caller or by the API declaration.
 */
class OrderDataSource(
    private val dariAPI: DariAPI
): BaseDataSource() {

    suspend fun placeSingleOrderRequest(
        singleOrderRequest: SingleOrderRequest
    ): Resource<OrderResponse> {
        return getResult { dariAPI.placeOrder(singleOrderRequest) }
    }

    suspend fun getMyOderDetail(orderId: String): Resource<MyOrderDetailResponse> {
        return getResult { dariAPI.getMyOrder(orderId) }
    }

    suspend fun getRescheduleOderDetail(jobId: Int, dateTime: DateTime): Resource<MyOrderDetailResponse> {
        // The log line sits inside the lambda, so it runs each time getResult invokes the lambda,
        // just before the reschedule request goes out.
        return getResult { AppUtils.logger("getRescheduleOderDetail $jobId");dariAPI.getRescheduleOderDetail(jobId, dateTime) }
    }

    suspend fun getRescheduleListing(listing: Int, orderId: Int): Resource<Map<String, List<TimeSlot>>> {
        // Both ids arrive as Int but are sent as strings. For example, listing 7 and orderId 12 go
        // out as "7" and "12".
        return getResult { AppUtils.logger("getRescheduleListing3 $listing");dariAPI.getRescheduleListing(listing.toString(), orderId.toString()) }
    }

    suspend fun deleteMyOrder(orderId: String): Resource<DeleteOrderResponse> {
        return getResult { dariAPI.deleteOrder(orderId) }
    }

    suspend fun validatePromoCode(
        promoCodeChecker: PromoCodeChecker
    ): Resource<PromoCodeResponse> {
        // The checker object is unpacked into five separate arguments, in the order promo code,
        // listing, service provider, delivery date and time slot. The API receives that order as
        // written.
        return getResult { dariAPI.validatePromoCode(
            promoCodeChecker.promo_code, promoCodeChecker.listing,
            promoCodeChecker.service_provider, promoCodeChecker.service_delivery_date,
            promoCodeChecker.time_slot
        )
        }
    }

    suspend fun uploadImageJobRating(
        ratingBody: RequestBody,
        imageBodies: List<MultipartBody.Part?>
    ): Resource<ImageUploadResponse> {
        // The list of image parts may hold null entries and is passed through unchanged.
        return getResult { dariAPI.uploadAgentImage(ratingBody, imageBodies) }
    }

    suspend fun addJobRating(agentJobRating: AgentJobRating): Resource<AgentJobResponse> {
        return getResult { dariAPI.addJobRating(agentJobRating) }
    }

    suspend fun createEvent(event: CreateEvent): Resource<CreateEvent> {
        return getResult { dariAPI.createEvent(event) }
    }

    /**
     * The callback URL is forwarded as given, with no parsing here.
     */
    suspend fun proceedCardPaymentSuccess(url: String): Resource<CardPaymentSuccess> {
        return getResult { dariAPI.paymentSuccessCallback(url) }
    }


    /**
     * The result is typed Any, so callers get an untyped payload inside the Resource.
     */
    suspend fun proceedCardPaymentFailure(url: String): Resource<Any> {
        return getResult { dariAPI.paymentFailureCallBack(url) }
    }


}
