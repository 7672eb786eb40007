/*
 * Gives screens an ApiService built with Retrofit on one OkHttpClient shared through
 * CommonUtils.client. The constructor creates that client only when none exists yet, with
 * AuthInterceptor and retry on connection failure, then configures it and builds the service from
 * it, so later view models reuse the same client.
 */
package app.ui2;

import androidx.lifecycle.ViewModel;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import app.tracking.LoggingCallbacks;

import app.net.ApiService;
import app.net.AuthInterceptor;

import util.CommonUtils;

public class ApiViewModel extends ViewModel {
    private ApiService oldApi;
    public ApiViewModel() {
        if (CommonUtils.client == null) {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new LoggingCallbacks());
            HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BODY;
            interceptor.setLevel(level);
            CommonUtils.client = new OkHttpClient.Builder().addInterceptor(new AuthInterceptor()).retryOnConnectionFailure(true).build();
        }
        OkHttpClient client = CommonUtils.client;
        // configure runs on every construction, including when an earlier view model already built
        // the client.
        CommonUtils.configure(client);
        oldApi = CommonUtils.retrofitFor(client).create(ApiService.class);
    }
    public final ApiService getOldApi() {
        return oldApi;
    }

    public final void setOldApi(ApiService newApi) {
        CommonUtils.checkNotNullParameter(newApi, "<set-?>");
        oldApi = newApi;
    }
}
