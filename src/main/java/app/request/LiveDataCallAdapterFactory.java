/*
 * Adapts only return types whose raw type is LiveData. It asks Retrofit for the next adapter of
 * Call<T>, with T being LiveData's type argument, and wraps each adapted call in a CallLiveData.
 */
package app.request;

import androidx.lifecycle.LiveData;

import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * Lets ApiService return LiveData<APIResponse<T>>: each call becomes a CallLiveData whose
 * callbacks run on the Retrofit's callback executor, off OkHttp's own threads.
 */
public final class LiveDataCallAdapterFactory extends CallAdapter.Factory {
    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Returning null tells Retrofit this factory does not handle the type, so Retrofit tries
        // the next factory.
        if (getRawType(returnType) != LiveData.class) {
            return null;
        }
        // The cast requires a parameterized LiveData; a raw LiveData would throw
        // ClassCastException. Example: LiveData<APIResponse<User>> gives the response type
        // APIResponse<User>.
        final Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
        // Retrofit's own Call adapter hands callbacks to the callback executor.
        final CallAdapter<Object, Call<Object>> onExecutor = (CallAdapter<Object, Call<Object>>)
                retrofit.nextCallAdapter(this, TypeToken.getParameterized(Call.class, responseType).getType(), annotations);
        return new CallAdapter<Object, Object>() {
            @Override
            public Type responseType() {
                return responseType;
            }

            @Override
            public Object adapt(Call<Object> call) {
                // Every adapted call gets a new CallLiveData around the call that the delegated
                // adapter returns.
                return new CallLiveData(onExecutor.adapt(call));
            }
        };
    }
}
