/*
 * Loads the exchange list for one scene. loadExchanges wraps the scene in an ExSkinDTOModel and
 * posts it through the old API, and AdUtils.request delivers the list to exchanges or the failure
 * to errorData.
 */
package activityviewmodels;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.st.pf.app.activite.vo.ExSkinDTOModel;
import com.st.pf.app.activite.vo.SkinExchangeModel;
import com.st.pf.common.api.APIResponse;

import java.util.List;

import app.ui2.ApiViewModel;
import util.AdUtils;

/** The exchanges the backend lists for a scene ("REMIND", ...). */
public class SceneExchangesViewModel extends ApiViewModel {
    public final MediatorLiveData<List<SkinExchangeModel>> exchanges = new MediatorLiveData<>();
    public final MutableLiveData<APIResponse> errorData = new MutableLiveData<>();

    public final void loadExchanges(String scene) {
        ExSkinDTOModel dto = new ExSkinDTOModel();
        dto.scene = scene;
        // Nothing is returned here; callers observe exchanges and errorData for the answer.
        AdUtils.request(exchanges, getOldApi().postExSkinList(dto), errorData);
    }
}
