/*
 * Holds profile and card state as LiveData for a screen to observe, and runs each profile or card
 * request on a Dispatchers.IO coroutine in viewModelScope. The setter methods store inputs (token,
 * card id, card detail) with value, so they run on the main thread and must come before the
 * operation that reads them. Each operation posts a loading Resource where it has one, calls
 * ProfileDataSource, and posts the returned Resource to its own LiveData with postValue, since it
 * runs off the main thread. A returned user is also written to LocalCache.
 */
package com.cyrera.mobile.app.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyrera.mobile.app.data.db.LocalCache
import com.cyrera.mobile.app.data.entities.Cards
import com.cyrera.mobile.app.data.entities.PostBodyCard
import com.cyrera.mobile.app.data.entities.User
import com.cyrera.mobile.app.data.internal.Resource
import com.cyrera.mobile.app.data.remote.DariAPI
import com.cyrera.mobile.app.data.remote.ProfileDataSource
import com.cyrera.mobile.app.utils.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class ProfileViewModel(
    private val localCache: LocalCache,
    private val profileDataSource: ProfileDataSource
) : ViewModel() {


    /**
     * Read only by addCard, which turns it into the request body.
     */
    private var token = MutableLiveData<String>()
    private var cardId = MutableLiveData<String>()
    var card = MutableLiveData<Resource<Cards>>()
    var cardResponse = MutableLiveData<Resource<Cards>>()
    var deleteCard = MutableLiveData<Resource<Any>>()
    var user = MutableLiveData<Resource<User>>()
    var updatePasswordResponse = MutableLiveData<Resource<Any>>()
    private var postBodyCard = MutableLiveData<PostBodyCard>()

    /**
     * Assigning value rather than posting makes the token visible at once to a later addCard call,
     * but only from the main thread.
     */
    fun setValue(token: String) {
        this.token.value = token
    }

    fun setCardValue(id: String) {
        this.cardId.value = id
    }

    fun setValues(cardDetail: PostBodyCard) {
        this.postBodyCard.value = cardDetail
    }

    /**
     * Sends the stored token as a multipart/form-data body, not as a header, and posts the result
     * to card.
     */
    fun addCard() {
        viewModelScope.launch(Dispatchers.IO) {
            card.postValue(Resource.loading())
            // The loading state is posted 300 ms before the request is built, so observers see it
            // for at least that long.
            delay(300)


            // token is set at once by setValue; without it the call posts an error.
            val tokenBody =
                token.value?.toRequestBody("multipart/form-data".toMediaTypeOrNull())

            if (tokenBody != null) {
                card.postValue(profileDataSource.addCard(tokenBody))
            } else {
                card.postValue(Resource.error("Unable to add card, Try again"))
            }
        }
    }

    /**
     * Uses the card detail and token passed in rather than stored state, and prefixes the token
     * with "Bearer ".
     */
    fun addCardToManage(cardDetail: PostBodyCard, token: String) {
        viewModelScope.launch(Dispatchers.IO) {
            cardResponse.postValue(Resource.loading())
            delay(300)

            if (cardDetail != null) {
                // Marks the API layer as busy with a manage-card request until the response arrives
                DariAPI.cardManageCalled = true
                val responseData = profileDataSource.addCardToManage(
                    cardDetail,
                    "Bearer $token"
                )
                // Cleared once the call returns, before the result is posted to cardResponse.
                DariAPI.cardManageCalled = false
                cardResponse.postValue(responseData)
            } else {
                card.postValue(Resource.error("Unable to add card, Try again"))
            }
        }
    }

    /**
     * Posts no loading state; observers see only the final response.
     */
    fun updatePassword(userPass: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val responseData = profileDataSource.updatePassword(userPass)
            AppUtils.logger("ResponseData: $responseData")
            updatePasswordResponse.postValue(responseData)

        }
    }

    fun updateUser(userData: User) {
        viewModelScope.launch(Dispatchers.IO) {
            user.postValue(Resource.loading())

            val responseData = profileDataSource.updateUser(userData)
            AppUtils.logger("ResponseData: $responseData")
            // Only a response that carries data updates the cache, and the cache is written before
            // observers get the result.
            responseData.data?.let { localCache.saveUser(it) }
            user.postValue(responseData)
        }
    }

    /**
     * Reads the stored card id and posts to the deleteCard LiveData field, which shares this
     * method's name.
     */
    fun deleteCard() {
        viewModelScope.launch(Dispatchers.IO) {
            deleteCard.postValue(Resource.loading())
            delay(300)

            // cardId is set at once by setCardValue; without it the call posts an error.
            val cardIdBody =
                cardId.value?.toRequestBody("multipart/form-data".toMediaTypeOrNull())

            if (cardIdBody != null) {
                val responseData = profileDataSource.deleteCard(cardIdBody)
                deleteCard.postValue(responseData)
            } else {
                deleteCard.postValue(Resource.error("Unable to delete card, Try again"))
            }

        }
    }

}
