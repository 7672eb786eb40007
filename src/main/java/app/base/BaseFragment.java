/*
 * Base fragment that injects itself on attach and builds its view as an empty FrameLayout, which
 * subclasses fill in onBindView. initData and onBindView are empty hooks.
 */
package app.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import app.di.AndroidInjectorOwner;
import app.provider.AndroidInjector;

/** Base of the app's tab fragments. */
public abstract class BaseFragment extends Fragment {
    /** The view that the default onCreateView returns; onBindView puts the fragment's own view in it. */
    public ContentBinding contentBinding;

    public void initData() {
    }

    /**
     * Injects the fragment before it attaches, through its activity's injector, or the
     * application's where the activity has none, as BaseActivity is injected in onCreate.
     */
    @Override
    public void onAttach(Context context) {
        AndroidInjector injector = null;
        if (getActivity() instanceof AndroidInjectorOwner) {
            injector = ((AndroidInjectorOwner) getActivity()).androidInjector();
        }
        // Falls back to the application when the activity is not an owner or returns no injector.
        // The application must then be an AndroidInjectorOwner, or the cast throws.
        if (injector == null) {
            injector = ((AndroidInjectorOwner) context.getApplicationContext()).androidInjector();
        }
        // Injection runs before super.onAttach, so injected fields are set before the framework's
        // attach work and before onCreate.
        injector.inject(this);
        super.onAttach(context);
    }

    /** Used by a fragment that only fills contentBinding in onBindView. */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentBinding = new ContentBinding(new FrameLayout(inflater.getContext()));
        // Called after contentBinding is set, so a subclass can add its views to contentLayout. A
        // new frame is made each time the view is created.
        onBindView(inflater, container, savedInstanceState);
        return contentBinding.contentLayout;
    }

    public void onBindView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    }

    /** The frame a fragment's own view is added to. */
    public static final class ContentBinding {
        public final FrameLayout contentLayout;

        public ContentBinding(FrameLayout contentLayout) {
            this.contentLayout = contentLayout;
        }
    }
}
