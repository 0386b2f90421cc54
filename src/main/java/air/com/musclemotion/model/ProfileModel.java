/*
 * Backs the profile screen's presenter. It reads cached user details from SharedPreferences,
 * refreshes the stored expiry date from the account API and sends resetPass requests for an email.
 * It also reads or switches off a subscription's auto-renew flag over HTTP with XML bodies. Each
 * public method except the two plain preference reads starts an RxJava chain that blocks on the io
 * scheduler, delivers on the Android main thread and is kept in the composite from
 * getCompositeSubscription(). Every result reaches the presenter through IProfilePA.MA callbacks,
 * each skipped when getPresenter() returns null.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.response.LoginResponse;
import air.com.musclemotion.interfaces.model.IProfileMA;
import air.com.musclemotion.interfaces.presenter.IProfilePA;
import air.com.musclemotion.network.AppHttpLoggingInterceptor;
import air.com.musclemotion.network.LocalHttpLogger;
import air.com.musclemotion.network.NetworkConstants;
import air.com.musclemotion.network.api.SyncApiManager;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.StringReader;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class ProfileModel extends BaseLanguageModel<IProfilePA.MA> implements IProfileMA {

    /**
     * Filled during construction by injector().inject(this). They are not private, so the member
     * injector can assign them directly.
     */
    @Inject DataManager dataManager;
    @Inject SyncApiManager syncApiManager;

    private final String SANDBOX_URL = "https://sandbox.bluesnap.com/services/2/subscriptions/";
    /**
     * Base for subscription lookups and updates. It ends in a slash and the subscription id is
     * appended as the last path segment, so id 123 gives ".../subscriptions/123".
     */
    private final String BLUESNAP_URL = "https://ws.bluesnap.com/services/2/subscriptions/";

    /**
     * Injection runs after super(presenter), so the injected fields are still null while the base
     * constructor runs.
     */
    public ProfileModel(IProfilePA.MA presenter) {
        super(presenter);
        injector().inject(this);
    }

    /**
     * Builds a new client on each call. The user:password pair is Base64-encoded with NO_WRAP
     * because a line break inside a header value would break the Basic Authorization header.
     */
    private OkHttpClient createOkHttpClient() {
        String bluesnapBasic = "BLUESNAP_API_USER:BLUESNAP_API_PASSWORD";
        byte[] encodedBytes = Base64.encode(bluesnapBasic.getBytes(), Base64.NO_WRAP);
        String base64 = new String(encodedBytes);

        OkHttpClient.Builder httpClient = new OkHttpClient().newBuilder();
        // Interceptors run in the order they are added, so the logging interceptor below already
        // sees the XML content type and credentials on every request.
        httpClient.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request original = chain.request();

                Request.Builder requestBuilder = original.newBuilder();
                requestBuilder.addHeader("Content-Type", "application/xml");
                requestBuilder.addHeader("Authorization", "Basic " + base64);

                Request request = requestBuilder.build();
                Response response = chain.proceed(request);

                return response;
            }
        });
        // Level BODY asks for headers and bodies of each request and response to be logged.
        httpClient.addInterceptor(new AppHttpLoggingInterceptor(new LocalHttpLogger()).setLevel(HttpLoggingInterceptor.Level.BODY));
        return httpClient.build();
    }

    /**
     * Does a blocking GET inside Observable.create. An IOException from execute() leaves the
     * lambda and reaches the subscriber as onError, because create routes thrown exceptions there.
     * A status outside 200–299 becomes a "Response error" error. Otherwise the body goes to
     * parseXml, which emits the value.
     */
    private Observable<Boolean> isAutoRenew(String subscriptionId) {
        return Observable.create(emitter -> {
            String urlBlueSnap = BLUESNAP_URL + subscriptionId;
            Request request = new Request.Builder().url(urlBlueSnap).build();
            Response response = createOkHttpClient().newCall(request).execute();
            if (response == null || !response.isSuccessful()) {
                Logger.d(ProfileModel.class.getSimpleName(), "Response error");
                emitter.onError(new Throwable("Response error"));
                return;
            }
            Logger.d(ProfileModel.class.getSimpleName(), "Response got!");
            // string() reads the whole body into memory, and an OkHttp body can be consumed only
            // once.
            String strResponse = response.body().string();
            parseXml(strResponse, emitter);
        });
    }

    /**
     * Walks parser events until the first start tag named auto-renew, emits its text as a Boolean
     * and returns without reading further. Parser and I/O failures go to onError. If no such tag
     * exists, the loop reaches END_DOCUMENT and nothing is emitted.
     */
    private void parseXml(String response, ObservableEmitter<Boolean> emitter) {
        try {
            XmlPullParserFactory xmlFactoryObject = XmlPullParserFactory.newInstance();
            // With namespace processing, getName returns the local name, so a prefixed
            // "ns:auto-renew" tag still matches.
            xmlFactoryObject.setNamespaceAware(true);
            XmlPullParser myparser = xmlFactoryObject.newPullParser();
            myparser.setInput(new StringReader(response));

            int event = myparser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                String name = myparser.getName();
                switch (event) {
                    case XmlPullParser.START_TAG:
                        if ("auto-renew".equals(name)) {
                            String value = readText(myparser);
                            // readText returns "" for "<auto-renew/>" or
                            // "<auto-renew></auto-renew>", which ends here as an error.
                            if (TextUtils.isEmpty(value)) {
                                emitter.onError(new Throwable("auto-renew is empty"));
                                return;
                            }
                            try {
                                // valueOf is true only for "true" in any case. "TRUE" gives true,
                                // while "yes", "1" or " true" with surrounding whitespace give
                                // false.
                                boolean autoRenew = Boolean.valueOf(value);
                                emitter.onNext(autoRenew);
                                return;
                            } catch (ClassCastException e) {
                                e.printStackTrace();
                                emitter.onError(e);
                                return;
                            }
                        }
                        break;
                }
                event = myparser.next();
            }
        }
        catch (XmlPullParserException e) {
            e.printStackTrace();
            emitter.onError(e);
        } catch (IOException e) {
            e.printStackTrace();
            emitter.onError(e);
        }
    }

    /**
     * Both a failed request and any parse error lead the presenter to
     * showCancelAutoRenewalViaEmail. On success, the presenter gets the flag along with the same
     * subscriptionId.
     */
    @Override
    public void getAutoRenewStatus(String subscriptionId) {
        getCompositeSubscription().add(isAutoRenew(subscriptionId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(autoRenew -> {
            Logger.d(ProfileModel.class.getSimpleName(), "autoRenew = " + autoRenew);
            if (getPresenter() != null) {
                getPresenter().isAutoRenewLoaded(autoRenew, subscriptionId);
            }
        }, err -> {
            Logger.d(ProfileModel.class.getSimpleName(), "err = ", err);
            if (getPresenter() != null) {
                getPresenter().showCancelAutoRenewalViaEmail();
            }
        }));
    }

    /**
     * PUTs a document that sets auto-renew to false, with the id placed both in the URL and in the
     * subscription-id element. The response body is never read; Completable.complete() is emitted
     * only as a success marker. A status outside 200–299 or an IOException from execute() reaches
     * the subscriber as onError.
     */
    private Observable<Completable> updateAutoRenew(String subscriptionId) {
        return Observable.create(emitter -> {
            String urlBluesnap = BLUESNAP_URL + subscriptionId;
            String data = "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>" +
                    "\n<subscription xmlns=\"http://ws.plimus.com\">" +
                    "\n  <subscription-id>" + subscriptionId + "</subscription-id>" +
                    "\n  <auto-renew>false</auto-renew>" +
                    "\n</subscription>";

            OkHttpClient client = createOkHttpClient();
            RequestBody body = RequestBody.create(MediaType.parse("application/xml"), data);
            Request request = new Request.Builder().url(urlBluesnap).put(body).build();
            Response response = client.newCall(request).execute();
            if (response == null || !response.isSuccessful()) {
                Logger.d(ProfileModel.class.getSimpleName(), "Response error - cannot update auto-cancel");
                emitter.onError(new Throwable("Response error - cannot update auto-cancel"));
                return;
            }
            emitter.onNext(Completable.complete());
        });
    }

    @Override
    public void cancelAutoRenewalOnBluesnap(String subscriptionId) {
        // Success reports autoRenewCanceled with the id. Any failure falls back to the same email
        // path as a failed lookup.
        getCompositeSubscription().add(updateAutoRenew(subscriptionId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(completable -> {
            if (getPresenter() != null) {
                getPresenter().autoRenewCanceled(subscriptionId);
            }
        }, error -> {
            if (getPresenter() != null) {
                getPresenter().showCancelAutoRenewalViaEmail();
            }
        }));
    }

    /**
     * Advances one event. Only when that event is text does it keep the text and move on with
     * nextTag(), which throws XmlPullParserException if anything but whitespace comes before the
     * next tag; parseXml turns that into onError. Any other event, such as an immediate end tag,
     * yields "".
     */
    private String readText(XmlPullParser parser) throws IOException, XmlPullParserException {
        String result = "";
        if (parser.next() == XmlPullParser.TEXT) {
            result = parser.getText();
            parser.nextTag();
        }
        return result;
    }

    @Override
    public void attemptRestore(String email) {
        // On completion the presenter gets onSuccessRestore with the same email. On error,
        // onServerLoadError receives the error plus a callback that reruns attemptRestore with
        // that email, so a retry issues a fresh request and subscription.
        getCompositeSubscription().add(apiManager.resetPass(email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    processServerResponse(email);
                }, error -> onServerLoadError(error, () -> {
                    attemptRestore(email);
                    return null;
                })));
    }

    private void processServerResponse(String email) {
        if (getPresenter() != null) {
            getPresenter().onSuccessRestore(email);
        }
    }

    @Override
    public void updateExpiryDate() {
        // Passes the raw retrofit Response to processUserResponse on the main thread.
        getCompositeSubscription().add(apiManager.getUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( response -> processUserResponse(response)));
    }

    @Override
    public void getUserProfile(Context context) {
        // The defaults are empty strings for name, email, language and subscription id, and 0 for
        // the expiry date. The fifth argument to userDataLoaded is always true.
        preferences.getBoolean("sp_premium", false);
        String name = preferences.getString("name", "");
        String email = preferences.getString("email", "");
        String language = preferences.getString("sp_language", "");
        String subscriptionId = preferences.getString("sp_subscription_id", "");
        long expiryDate = preferences.getLong("sp_expiration_date", 0);

        // For a guest, both name and email become the localized guest string from the given
        // context.
        if (App.getApp().isGuest()) {
            name = context.getString(R.string.guest);
            email = name;
        }
        if (getPresenter() != null) {
            getPresenter().userDataLoaded(name, email, language, expiryDate, true, subscriptionId);
        }
    }

    /**
     * Null responses and statuses outside 200–299 are ignored, leaving the stored expiry date
     * unchanged. Otherwise the date is saved under the key getUserProfile reads, with apply()
     * writing asynchronously. It is then reported with the saved language, defaulting to "en", so
     * no saved language gives expiryDateUpdated(date, "en").
     */
    private void processUserResponse(retrofit2.Response<LoginResponse> response) {
        if (response == null || !response.isSuccessful()) {
            return;
        }
        long expirationDateLong = response.body().getExpiryDate();
        preferences.edit().putLong("sp_expiration_date", expirationDateLong).apply();
        if (getPresenter() != null) {
            String locale = preferences.getString("sp_language", "en");
            getPresenter().expiryDateUpdated(expirationDateLong, locale);
        }
    }

    @Override
    public void isQaBuild() {
        // The result is true only when the saved server, or NetworkConstants' default when none is
        // saved, equals the fixed QA address exactly, including its trailing slash.
        String server = preferences.getString("sp_server", NetworkConstants.getDefaultServerUrl());
        if (getPresenter() != null) {
            getPresenter().isQaBuild(server.equals("https://qa.app.example/api/v1/"));
        }
    }
}
