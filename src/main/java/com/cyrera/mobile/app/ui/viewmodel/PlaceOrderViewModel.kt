/*
 * Drives checkout by posting loading and then each result from the order data source to separate
 * LiveData for placing an order, validating a promo code and confirming card payment. setValues
 * must store the request on the main thread before proceedSingleOrderRequest reads it on the IO
 * dispatcher. Card failure reports are sent without posting any result.
 */
package com.cyrera.mobile.app.ui.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyrera.mobile.app.data.entities.CardPaymentSuccess
import com.cyrera.mobile.app.data.entities.OrderResponse
import com.cyrera.mobile.app.data.entities.PromoCodeChecker
import com.cyrera.mobile.app.data.entities.PromoCodeResponse
import com.cyrera.mobile.app.data.entities.SingleOrderRequest
import com.cyrera.mobile.app.data.internal.Resource
import com.cyrera.mobile.app.data.remote.OrderDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PlaceOrderViewModel(private val orderDataSource:OrderDataSource)
    : ViewModel() {

    var singleOrderResponse = MutableLiveData<Resource<OrderResponse>>()
    /**
     * Kept private so only setValues can change it, while proceedSingleOrderRequest reads its
     * current value.
     */
    private var singleOrderRequest = MutableLiveData<SingleOrderRequest>()
    var promoCodeValidator = MutableLiveData<Resource<PromoCodeResponse>>()
    var cardPaymentSuccessValidator = MutableLiveData<Resource<CardPaymentSuccess>>()

    /** Sets the request at once; call it on the main thread. */
    fun setValues(singleOrderRequestValue: SingleOrderRequest) {
        singleOrderRequest.value = singleOrderRequestValue
    }

    fun proceedSingleOrderRequest() {
        viewModelScope.launch(Dispatchers.IO) {
            singleOrderResponse.postValue(Resource.loading())
            // The request is read only after this 300 ms pause, so a setValues call made in the
            // meantime decides what is sent.
            delay(300)
            // The request must be set through setValues first; otherwise this throws inside the
            // coroutine.
            val request = singleOrderRequest.value!!
            val response = orderDataSource.placeSingleOrderRequest(request)
            Log.d("singleOrderResponse", response.toString())
            singleOrderResponse.postValue(response)
        }
    }

    fun checkPromoCode(promoCodeChecker: PromoCodeChecker) {
        viewModelScope.launch(Dispatchers.IO) {
            // Loading is posted first and the result replaces it. Overlapping checks post to the
            // same LiveData, so whichever finishes last wins.
            promoCodeValidator.postValue(Resource.loading())
            val response = orderDataSource.validatePromoCode(promoCodeChecker)
            promoCodeValidator.postValue(response)
        }
    }


    fun proceedCardSuccessStatus(url:String){
        viewModelScope.launch(Dispatchers.IO){
            cardPaymentSuccessValidator.postValue(Resource.loading())
            val response = orderDataSource.proceedCardPaymentSuccess(url)
            cardPaymentSuccessValidator.postValue(response)
        }
    }

    fun proceedCardFailureStatus(url:String){
        viewModelScope.launch(Dispatchers.IO){
            // The result is discarded and nothing is posted, so no observer learns whether the
            // failure report went through.
            orderDataSource.proceedCardPaymentFailure(url)
        }
    }

}
