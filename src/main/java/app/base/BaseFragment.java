package app.base;

import androidx.fragment.app.Fragment;

/** Base of the app's tab fragments. */
public abstract class BaseFragment extends Fragment {
    public void initData() {
    }
}
