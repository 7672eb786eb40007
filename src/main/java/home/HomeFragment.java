/*
 * onCreateView inflates the layout, builds a HomeView tied to this fragment and fills the layout's
 * container view with it, then returns the binding's root.
 */
package home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hxb.sl.R;

import app.base.BaseFragment;
import app.home.widget.HomeView;

/** The home tab: hosts the code-built HomeView in the layout's container. */
public class HomeFragment extends BaseFragment {
    public HomeView homeView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.demo_home_fragment_home_new, container, false);
        // A new HomeView is made on each onCreateView, so a recreated view gets a fresh one.
        homeView = new HomeView(getContext(), this);
        ((FrameLayout) binding.getRoot().findViewById(R.id.container_view)).addView(homeView,
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        return binding.getRoot();
    }
}
