/*
 * Serves two roles. As a Retrofit Callback with type 0, it turns each API answer or failure into
 * an APIResponse posted to a CallLiveData, and along the way stores a login cookie, resets a stale
 * session, raises re-login events and shows error messages. With other types, it hands a
 * successful download body to the DownloadJob's write task or reports a failed call. As a Glide
 * ResourceTranscoder, it compresses a Bitmap into bytes.
 */
package app.request;

import util.AdUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import androidx.core.util.Pair;

import com.st.pf.common.api.APIResponse;
import com.st.pf.common.basic.App;
import com.st.pf.common.vo.EventReLogin;

import app.events.EventBusHolder;

import com.bumptech.glide.load.Options;

import java.io.ByteArrayOutputStream;
import java.util.List;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;

import storage.PrefsStore;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.log.Logger;

import util.CommonUtils;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import app.ui.handler.ScreenCallbacks;

/**
 * Type 0 means the target is a CallLiveData receiving an APIResponse. Other types on the network
 * path expect a DownloadJob. For transcode, type is the compress quality and target is the
 * Bitmap.CompressFormat.
 */
public final class ResponseCallback implements Callback, ResourceTranscoder {

    public final int type;
    public final Object target;

    public ResponseCallback(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (type) {
            case 0:
                if (response.isSuccessful()) {
                    // Only URLs containing uid_login or uid_app_login save a cookie, and only the
                    // first Set-Cookie header is kept. A response without one leaves the stored
                    // pf_cookie as it was.
                    List<String> headers = response.headers().values("Set-Cookie");
                    if ((call.request().url().toString().contains("uid_login") || call.request().url().toString().contains("uid_app_login")) && headers.size() > 0) {
                        String token = headers.get(0);
                        PrefsStore.store.encode("pf_cookie", token);
                    }
                    // The body is assumed non-null on a successful response; a null body fails at
                    // getCode.
                    APIResponse apiResponse = (APIResponse) response.body();
                    long responseCode = apiResponse.getCode();
                    // This session-reset code is also not 200, so after the reset it still goes
                    // through the error handling below and its message is shown.
                    if (responseCode == 5020002L) {
                        // Reset the stored session unless it is empty or already cleared
                        String cacheMY = PrefsStore.getString("pf_sessionId", "");
                        // For example, a stored session of "abc" is reset, while "-1" counts as
                        // already cleared and is left alone, as is a missing or empty value.
                        boolean oremcheck = cacheMY == null || cacheMY.length() == 0;
                        if (oremcheck) {
                            oremcheck = false;
                        } else {
                            String sessionId = "-1";
                            boolean cleared = CommonUtils.isEqual(sessionId, cacheMY);
                            oremcheck = !cleared;
                        }

                        // Both SharedPreferences and PrefsStore get "-1", the value the check
                        // above treats as already cleared, so the reset runs once.
                        if (oremcheck) {
                            SharedPreferences mShared = App.appContext.getSharedPreferences("my_app", Context.MODE_PRIVATE);
                            mShared.edit().putString("pf_sessionId", "-1").apply();
                            mShared.edit().putLong("user_id", -1L).apply();
                            PrefsStore.store.encode("pf_sessionId", "-1");
                        }
                    }
                    // Non-200 answers are still posted, so observers receive the error code and
                    // message too.
                    if (responseCode != 200L) {
                        // This runs on Retrofit's callback executor, so the message is shown on
                        // the main thread.
                        // Login requests are excluded so a failed login shows its own message
                        // rather than raising a re-login event.
                        if (apiResponse.getCode() == 401L && !call.request().url().toString().contains("uid_login") && !call.request().url().toString().contains("uid_app_login")) {
                            EventBusHolder.getInstance().post(new EventReLogin());
                        } else {
                            new Handler(Looper.getMainLooper()).post(() -> AdUtils.showMessage(apiResponse.getMsg()));
                        }
                        // The break leaves the switch, so the second post below is not reached.
                        CallLiveData calllive = (CallLiveData) target;
                        calllive.postValue(apiResponse);
                        break;
                    }
                    CallLiveData calllive = (CallLiveData) target;
                    calllive.postValue(apiResponse);
                } else {
                    // HTTP-level failures become a synthetic APIResponse with code 40000002, so
                    // observers get the same type as for any other answer.
                    boolean show = false;
                    okhttp3.Response raw = response.raw();
                    // A 401 on a non-login URL raises the re-login event instead of the generic
                    // message; any other status shows the message.
                    if (raw != null && raw.code() == 401L && !call.request().url().toString().contains("uid_login") && !call.request().url().toString().contains("uid_app_login")) {
                        show = true;
                        EventBusHolder.getInstance().post(new EventReLogin());
                    }
                    if (!show) {
                        new Handler(Looper.getMainLooper()).post(() -> AdUtils.showMessage("获取数据失败"));
                    }
                    APIResponse<Object> reponse = new APIResponse<>();
                    reponse.setCode(40000002L);
                    reponse.setMsg("获取数据失败！");
                    reponse.setData(null);
                    CallLiveData calllive = (CallLiveData) target;
                    calllive.postValue(reponse);
                }
                break;
                default:
                    // The status code is logged for every download response, whatever its outcome.
                    Logger.log(response.code());
                    if (response.isSuccessful()) {
                        DownloadJob job = (DownloadJob) target;
                        // The body is handed on together with the job's path, and only for
                        // successful responses.
                        job.writeTask.execute(new Pair<>((ResponseBody) response.body(), job.path));
                    }
                    break;
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        switch (type) {
            case 0:
                // On a network-level failure the screen callback runs first. Observers then get
                // code 4000000 with the throwable's message appended, which reads "null" when the
                // throwable has none.
                ScreenCallbacks.afterFailure();
                APIResponse<Object> response = new APIResponse<>();
                response.setCode(4000000L);
                response.setMsg("网络似乎有些问题！"+t.getMessage());
                response.setData(null);
                CallLiveData liveData = (CallLiveData) target;
                liveData.postValue(response);
                break;
            default:
                DownloadJob job = (DownloadJob) target;
                // The elapsed time is in seconds, because startTime is subtracted from the current
                // milliseconds divided by 1000. For example, a current time of 1,030,000 ms with a
                // startTime of 1000 gives 30.
                AdUtils.reportResult(-1, job.stats.id, System.currentTimeMillis() / 1000 - job.stats.startTime);
                ScreenCallbacks.afterFailure();
                break;
        }
    }

    @Override
    public Resource transcode(Resource toTranscode, Options options) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        Bitmap.CompressFormat format = (Bitmap.CompressFormat)this.target;
        Bitmap bitmap = (Bitmap)toTranscode.get();
        // Bitmap.compress takes a quality from 0 to 100 and writes the encoded bytes into the
        // in-memory stream.
        bitmap.compress(format, this.type, baos);
        // The source resource is recycled only after compressing, because recycling may hand its
        // bitmap back to Glide for reuse.
        toTranscode.recycle();
        return new BytesResource(baos.toByteArray());
    }
}
