package com.cyrera.mobile.app.data.internal

import com.cyrera.mobile.app.utils.AppUtils
import retrofit2.Response

/**
 * Turns a Retrofit call into a Resource: a 2xx response with a body is a success carrying the
 * headers; anything else is an error whose message is the error body, which the screens show
 * through AppUtils.convertJSONToMessage.
 */
abstract class BaseDataSource {

    protected suspend fun <T> getResult(call: suspend () -> Response<T>): Resource<T> {
        try {
            val response = call()
            if (response.isSuccessful) {
                val body = response.body()
                if (body != null) return Resource.success(body, response.headers())
            }
            // A 2xx with no body also lands here; an empty error body gives way to the HTTP status
            // message.
            return Resource.error(response.errorBody()?.string()?.ifEmpty { null } ?: response.message())
        } catch (e: Exception) {
            AppUtils.logger("getResult failed: ${e.message}")
            // Network and parsing failures become errors too; an exception without a message is
            // reported by toString.
            return Resource.error(e.message ?: e.toString())
        }
    }
}
