package unnamed

import air.com.musclemotion.App
import air.com.musclemotion.anatomy.R
import com.google.gson.Gson
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException as RxHttpException

/** An error as the server reports it: a machine code and a message for the user. */
data class ErrorInfo(val code: String?, val message: String?) {

    companion object {
        /** The server's error body of a failed call, or a network or general error. */
        @JvmStatic
        fun from(throwable: Throwable): ErrorInfo {
            val cause = throwable.cause
            return when {
                throwable is HttpException -> fromResponse(throwable.response(), throwable.code())
                throwable is RxHttpException -> fromResponse(throwable.response(), throwable.code())
                throwable is IOException -> ErrorInfo("network_error", App.getApp().getString(R.string.no_internet_connection))
                // A blocking RxJava call wraps a checked failure (the network's or the call adapter's) in a bare RuntimeException.
                throwable.javaClass == RuntimeException::class.java && cause != null -> from(cause)
                else -> ErrorInfo("error", throwable.message ?: App.getApp().getString(R.string.something_went_wrong))
            }
        }

        private fun fromResponse(response: Response<*>?, code: Int): ErrorInfo =
            runCatching { Gson().fromJson(response?.errorBody()?.string(), ErrorInfo::class.java) }.getOrNull()
                ?: ErrorInfo("http_$code", App.getApp().getString(R.string.something_went_wrong))
    }
}
