/*
 * Retrofit declarations of the account endpoints. Bodies are string maps built by AuthApiManager
 * and sent as JSON objects through the Gson converter.
 */
package air.com.musclemotion.network.api;

import java.util.Map;

import air.com.musclemotion.entities.response.LoginResponse;
import air.com.musclemotion.entities.response.MessageResponse;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface AuthApi {

    /**
     * Wrapped in Response so the caller gets the HTTP status and headers and handles an error code
     * itself, instead of receiving it as an exception.
     */
    @GET("auth/user")
    Observable<Response<LoginResponse>> getUser();

    /**
     * Completable: the response body is ignored, and only success or failure is reported.
     */
    @POST("auth/logout")
    Completable logOut();

    @POST("auth/login")
    Single<LoginResponse> login(@Body Map<String, String> body);

    @POST("auth/facebook")
    Single<LoginResponse> loginWithFacebook(@Body Map<String, String> body);

    @POST("auth/google")
    Single<LoginResponse> loginWithGoogle(@Body Map<String, String> body);

    /**
     * One endpoint serves every profile change. The manager sends only the field being changed.
     */
    @PUT("auth/user")
    Single<LoginResponse> updateUser(@Body Map<String, String> body);

    @DELETE("auth/user")
    Completable deleteUser();

    @POST("auth/change-password")
    Completable changePassword(@Body Map<String, String> body);
    @POST("auth/signup")
    Single<LoginResponse> signUp(@Body Map<String, String> body);

    @POST("auth/reset-password")
    Single<MessageResponse> resetPassword(@Body Map<String, String> body);
}
