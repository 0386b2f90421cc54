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
            // blockingGet hands a checked exception over wrapped in a plain RuntimeException.
            val error = throwable.cause?.takeIf { throwable.javaClass == RuntimeException::class.java } ?: throwable
            return when (error) {
                is HttpException -> fromResponse(error.response(), error.code())
                // The RxJava2 call adapter's own exception for an unsuccessful answer.
                is RxHttpException -> fromResponse(error.response(), error.code())
                is IOException -> ErrorInfo("network_error", App.getApp().getString(R.string.no_internet_connection))
                else -> ErrorInfo("error", error.message ?: App.getApp().getString(R.string.something_went_wrong))
            }
        }

        private fun fromResponse(response: Response<*>?, code: Int): ErrorInfo = runCatching {
            Gson().fromJson(response?.errorBody()?.string(), ErrorInfo::class.java)
        }.getOrNull() ?: ErrorInfo("http_$code", App.getApp().getString(R.string.something_went_wrong))
    }
}
