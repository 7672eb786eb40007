/*
 * OkHttp interceptor that adds the stored cookie as a Cookie header to each outgoing request,
 * except login calls, and then continues the chain. It also ensures a local_android_id preference
 * exists, saving "test" when it is missing or empty.
 */
package app.net;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import storage.PrefsStore;
import util.StringUtils;
import util.CommonUtils;

public final class AuthInterceptor implements Interceptor {

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        CommonUtils.checkNotNullParameter(chain, "chain");
        String sessionId = PrefsStore.getString("pf_sessionId", "-1");
        String cookie = PrefsStore.getString("pf_cookie", "-1");
        sessionId = PrefsStore.getString("local_android_id", "");
        if(sessionId == null || sessionId.length() == 0) {
            PrefsStore.store.putString("local_android_id", "test");
            sessionId = "test";
        }

        Request request;
        Request.Builder builder;
        // Both paths through the labelled block leave builder set before the request is built.
        cookieAdded: {
            CommonUtils.checkNotNull(sessionId);
            String value = chain.request().url().toString();
            CommonUtils.checkExpressionNotNull(value, "chain.request().url().toString()");
            // Login requests are sent without the stored cookie.
            if(!StringUtils.contains(value, "uid_login")) {
                value = chain.request().url().toString();
                CommonUtils.checkExpressionNotNull(value, "chain.request().url().toString()");
                // For example, ApiService.postUidAppLogin requests /rest/uid_app_login, which
                // matches here and skips the cookie.
                if(!StringUtils.contains(value, "uid_app_login")) {
                    builder = chain.request().newBuilder();
                    value = cookie;
                    // A null cookie becomes an empty header value, because OkHttp's addHeader
                    // rejects null values.
                    if(cookie == null) {
                        value = "";
                    }

                    builder = builder.addHeader("Cookie", value);
                    break cookieAdded;
                }
            }

            // Login urls get an unmodified copy of the original request.
            builder = chain.request().newBuilder();
        }

        request = builder.build();
        return chain.proceed(request);
    }
}
