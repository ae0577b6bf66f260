package com.cyrera.mobile.app.data.internal

import okhttp3.Headers

/**
 * A call's outcome as the screens observe it: its status, the body on success, the error body
 * (or exception message) on failure, and the response headers.
 */
data class Resource<out T>(val status: Status, val data: T?, val message: String?, val header: Headers? = null) {

    enum class Status {
        SUCCESS,
        ERROR,
        LOADING
    }

    companion object {
        /**
         * A success never carries a message; an error never carries headers.
         */
        fun <T> success(data: T, header: Headers? = null): Resource<T> =
            Resource(Status.SUCCESS, data, null, header)

        fun <T> error(message: String, data: T? = null): Resource<T> =
            Resource(Status.ERROR, data, message)

        /**
         * Loading may carry earlier data but never a message.
         */
        fun <T> loading(data: T? = null): Resource<T> =
            Resource(Status.LOADING, data, null)
    }
}
