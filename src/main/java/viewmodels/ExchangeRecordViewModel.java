package viewmodels;

import androidx.lifecycle.MediatorLiveData;

import app.ui2.ApiViewModel;

/** Exchange records and the result of an exchange. */
public class ExchangeRecordViewModel extends ApiViewModel {
    public final MediatorLiveData<Object> exchangeResult = new MediatorLiveData<>();
}
