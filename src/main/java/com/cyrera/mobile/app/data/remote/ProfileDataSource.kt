/*
 * Each call runs inside getResult, so a thrown exception or a non-2xx answer reaches the caller as
 * an ERROR Resource rather than propagating.
 */
package com.cyrera.mobile.app.data.remote

import com.cyrera.mobile.app.data.entities.Cards
import com.cyrera.mobile.app.data.entities.ChangePasswordRequest
import com.cyrera.mobile.app.data.entities.PostBodyCard
import com.cyrera.mobile.app.data.entities.ResetPasswordResponse
import com.cyrera.mobile.app.data.entities.User
import com.cyrera.mobile.app.data.internal.BaseDataSource
import com.cyrera.mobile.app.data.internal.Resource
import okhttp3.RequestBody

/**
 * Profile and card calls, each wrapped by getResult into a Resource.
 */
class ProfileDataSource(private val dariAPI: DariAPI) : BaseDataSource() {

    suspend fun addCard(token: RequestBody): Resource<Cards> =
        getResult { dariAPI.addCard(token) }

    suspend fun addCardToManage(cardDetail: PostBodyCard, token: String): Resource<Cards> =
        getResult { dariAPI.addCardToList(token = token, cards = cardDetail) }

    /**
     * The one password fills both fields of ChangePasswordRequest, so any check that the user
     * typed it twice must happen before this call.
     */
    suspend fun updatePassword(password: String): Resource<ResetPasswordResponse> =
        getResult { dariAPI.changePassword(ChangePasswordRequest(password, password)) }

    suspend fun updateUser(user: User): Resource<User> =
        getResult { dariAPI.editUser(user) }

    /**
     * A 2xx answer still counts as an error unless it carries a body, since getResult requires one
     * for success.
     */
    suspend fun deleteCard(id: RequestBody): Resource<Any> =
        getResult { dariAPI.deleteCard(id) }
}
