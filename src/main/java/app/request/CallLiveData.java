/*
 * Wraps one Retrofit call as LiveData. The call is enqueued the first time an observer becomes
 * active, and ResponseCallback type 0 delivers the resulting APIResponse back through postValue.
 */
package app.request;

import androidx.lifecycle.LiveData;

import com.st.pf.common.api.APIResponse;

import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;

public final class CallLiveData<T> extends LiveData<APIResponse<T>> {

    public final Call<APIResponse<T>> call;
    public final AtomicBoolean started = new AtomicBoolean(false);

    public CallLiveData(Call<APIResponse<T>> call) {
        this.call = call;
    }


    @Override
    public final void onActive() {
        super.onActive();
        // compareAndSet lets only the first activation enqueue, since a Retrofit Call runs once.
        // Later activations just see the last posted value.
        if (started.compareAndSet(false, true)) {
            call.enqueue(new ResponseCallback(0, this));
        }
    }

    /** ResponseCallback posts each answer from Retrofit's callback thread. */
    @Override
    public final void postValue(APIResponse<T> value) {
        // Making this public lets ResponseCallback post, since LiveData keeps postValue protected.
        super.postValue(value);
    }
}
