package unnamed

import air.com.musclemotion.App
import air.com.musclemotion.anatomy.R
import com.google.gson.Gson
import retrofit2.HttpException
import java.io.IOException

/** An error as the server reports it: a machine code and a message for the user. */
data class ErrorInfo(val code: String?, val message: String?) {

    companion object {
        /** The server's error body of a failed call, or a network or general error. */
        @JvmStatic
        fun from(throwable: Throwable): ErrorInfo = when (throwable) {
            is HttpException -> runCatching {
                Gson().fromJson(throwable.response()?.errorBody()?.string(), ErrorInfo::class.java)
            }.getOrNull() ?: ErrorInfo("http_${throwable.code()}", App.getApp().getString(R.string.something_went_wrong))
            is IOException -> ErrorInfo("network_error", App.getApp().getString(R.string.no_internet_connection))
            else -> ErrorInfo("error", throwable.message ?: App.getApp().getString(R.string.something_went_wrong))
        }
    }
}
