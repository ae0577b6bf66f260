/*
 * Connects the UI to order-related server calls through LiveData holders. Each action method
 * starts a coroutine on the IO dispatcher, usually posts a loading Resource first, and then posts
 * whatever the data source returns. The order summary list is instead produced by liveData
 * builders, which run the request once observed and turn any exception into null rather than an
 * error Resource.
 */
package com.cyrera.mobile.app.ui.viewmodel

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.cyrera.mobile.app.data.entities.AgentJobRating
import com.cyrera.mobile.app.data.entities.AgentJobResponse
import com.cyrera.mobile.app.data.entities.CreateEvent
import com.cyrera.mobile.app.data.entities.DateTime
import com.cyrera.mobile.app.data.entities.DeleteOrderResponse
import com.cyrera.mobile.app.data.entities.ImageUploadResponse
import com.cyrera.mobile.app.data.entities.MyOrderDetailResponse
import com.cyrera.mobile.app.data.entities.SummaryListResponse
import com.cyrera.mobile.app.data.entities.TimeSlot
import com.cyrera.mobile.app.data.internal.Resource
import com.cyrera.mobile.app.data.remote.DariAPI
import com.cyrera.mobile.app.data.remote.OrderDataSource
import com.cyrera.mobile.app.utils.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

class OrderViewModel(
    private val dariAPI: DariAPI,
    private val orderDataSource: OrderDataSource
):ViewModel() {

    /**
     * Shared by getOrderDetail and getRescheduleOrderDetail. Both post loading and then their
     * result here, so observers cannot tell which request a value came from, and whichever call
     * finishes last decides the shown detail.
     */
    var myOrderDetailResponse: MutableLiveData<Resource<MyOrderDetailResponse>> = MutableLiveData()
    var deleteOrderResponse: MutableLiveData<Resource<DeleteOrderResponse>> = MutableLiveData()
    /**
     * No loading state is ever posted here, and a failed request posts nothing, so observers keep
     * whatever value they last received.
     */
    var rescheduleListingResponse: MutableLiveData<Resource<Map<String, List<TimeSlot>>>> = MutableLiveData()
    var imageUploadResponse: MutableLiveData<Resource<ImageUploadResponse>> = MutableLiveData()
    var addJobRatingResponse: MutableLiveData<Resource<AgentJobResponse>> = MutableLiveData()
    /**
     * Receives createEvents results directly, with no loading value posted beforehand.
     */
    var create: MutableLiveData<Resource<CreateEvent>> = MutableLiveData()

    // Emits null when the request fails
    val orderResponse: LiveData<SummaryListResponse?> = liveData(Dispatchers.IO) {
        try {
            emit(dariAPI.getOrders())
        } catch (ex: Exception) {
            emit(null)
        }
    }

    fun getOrderDetail(orderId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is used because this runs on an IO thread, where setValue would throw;
            // values are delivered later on the main thread.
            myOrderDetailResponse.postValue(Resource.loading())
            val apiResult = orderDataSource.getMyOderDetail(orderId)
            myOrderDetailResponse.postValue(apiResult)
        }
    }

    fun getRescheduleOrderDetail(
        jobId: Int,
        dateTime: DateTime
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            myOrderDetailResponse.postValue(Resource.loading())
            val apiResult = orderDataSource.getRescheduleOderDetail(jobId, dateTime)
            myOrderDetailResponse.postValue(apiResult)
        }
    }

    fun getListingAvailability(listing: Int, orderId: Int) {
        AppUtils.logger("getRescheduleListing1")
        viewModelScope.launch(Dispatchers.IO) {
            AppUtils.logger("getRescheduleListing2")
            try {
                val apiResult = orderDataSource.getRescheduleListing(listing, orderId)
                rescheduleListingResponse.postValue(apiResult)
            } catch (e: Exception) {
                // Exceptions are only logged, so the UI gets no error signal from this call.
                AppUtils.logger("getListingAvailabilityException: ${e.message} ")
            }
        }
    }

    fun deleteMyOrder(orderId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            deleteOrderResponse.postValue(Resource.loading())
            val apiResult = orderDataSource.deleteMyOrder(orderId)
            deleteOrderResponse.postValue(apiResult)
        }
    }

    /**
     * Each call returns a new LiveData that runs its own request when observed; it never updates
     * orderResponse, so observers of that property do not see the reloaded list.
     */
    fun reloadOrders(): LiveData<SummaryListResponse?> = liveData(Dispatchers.IO) {
        try {
            emit(dariAPI.getOrders())
        } catch (ex: Exception) {
            emit(null)
        }
    }

    fun addJobImageRating(images: List<Uri>, ratingId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            imageUploadResponse.postValue(Resource.loading())
            // The rating id travels as a plain-text part; for example, 42 becomes the body "42".
            val ratingBody = ratingId.toString().toRequestBody("text/plain".toMediaTypeOrNull())
            val parts = mutableListOf<MultipartBody.Part>()
            images.forEach { uri ->
                val file = File(uri.path)
                val body = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                // Every image uses the same field name "image", so the server receives one
                // repeated field in list order.
                val part = MultipartBody.Part.createFormData(
                    "image",
                    file.name,
                    body
                )
                parts.add(part)
            }
            // Called even when images is empty, in which case only the rating id is sent.
            val result = orderDataSource.uploadImageJobRating(ratingBody, parts)
            imageUploadResponse.postValue(result)
        }
    }

    fun agentJobRating(agentJobRating: AgentJobRating) {
        viewModelScope.launch(Dispatchers.IO) {
            // Same loading-then-result pattern as the other actions, so a screen can show progress
            // until the rating result arrives.
            addJobRatingResponse.postValue(Resource.loading())
            val result = orderDataSource.addJobRating(agentJobRating)
            addJobRatingResponse.postValue(result)
        }
    }

    fun createEvents(createEvent: CreateEvent) {
        // Unlike the other actions, this posts no loading state first.
        viewModelScope.launch(Dispatchers.IO) {
            // The result is posted to create, so callers see its success or failure.
            create.postValue(orderDataSource.createEvent(createEvent))
        }
    }
}
