/*
 * One-shot observer that forwards the first APIResponse from a source LiveData into a mediator. It
 * detaches the source on that first value and passes the payload on only for code 200, sending
 * null otherwise. It then publishes the whole response to output.
 */
package app.ads;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.st.pf.common.api.APIResponse;

import app.log.Logger;

public final class ResponseForwarder implements Observer {
    public final MediatorLiveData mediator;
    public final LiveData source;
    public final MutableLiveData output;

    public ResponseForwarder(MediatorLiveData mediator, LiveData source, MutableLiveData output) {
        this.mediator = mediator;
        this.source = source;
        this.output = output;
    }

    @Override
    public final void onChanged(Object o) {
        APIResponse apiResponse = (APIResponse) o;
        // Detaching first means any later emission from the source is ignored.
        mediator.removeSource(source);
        Object data = apiResponse.getData();
        Logger.dump(apiResponse);
        Log.i("state = ", apiResponse.toString());
        // setValue notifies observers synchronously, so mediator observers see the payload before
        // output observers see the full response.
        mediator.setValue(apiResponse.getCode() != 200L ? null : data);
        output.setValue(apiResponse);
    }
}
