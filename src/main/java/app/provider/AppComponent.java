/*
 * Builds a fixed map from screen classes to providers at construction; inject then looks up an
 * instance's class and runs that provider's injector on it. Each entry pairs a class with a
 * PresenterProvider or a RepositoryProvider and a numeric id. Every provider is given this
 * component, so the injectors it yields can hand the component back to activities. The map is
 * filled once in the constructor, and inject only reads it.
 */
package app.provider;

import android.app.Application;

import java.util.HashMap;
import java.util.Map;

import providers.InstanceProvider;

import com.st.pf.app.activite.activity.BasementActivity;
import com.st.pf.app.activite.activity.BasementStepThreeActivity;
import com.st.pf.app.activite.activity.BasementStepTwoActivity;
import com.st.pf.app.activite.activity.EditePostingOrdersActivity;
import com.st.pf.app.activite.fragment.ActiveFragment;
import com.st.pf.app.activity.activity.CheckInActivity;
import com.st.pf.app.activity.activity.CheckInStepOneActivity;
import com.st.pf.app.activity.activity.CheckInStepTwoActivity;
import com.st.pf.app.activity.activity.CircleTurntableActivity;
import com.st.pf.app.activity.activity.CollectionExchangeActivity;
import com.st.pf.app.activity.activity.CollectionExchanngeMainActivity;
import com.st.pf.app.activity.activity.CollectionnExchanngeStepOneActivity;
import com.st.pf.app.activity.fragmennt.ActivityFragmennt;
import com.st.pf.app.home.HomeNewFragment;
import com.st.pf.app.me.activity.ChangeAvatarActivity;
import com.st.pf.app.me.activity.ChangeNameActivity;
import com.st.pf.app.me.activity.FeedbackActivity;
import com.st.pf.app.me.activity.FeedbackRecordActivity;
import com.st.pf.app.me.activity.MeExchangeRecordActivity;
import com.st.pf.common.basic.LauncherActivity;
import com.st.pf.common.basic.MainTabActivity;

/**
 * The application's injector graph. A class with a provider gets its members injected through the
 * provider's injector; a class the graph does not list is left as it is, so every activity starts.
 */
public final class AppComponent implements AndroidInjector {
    public final Application application;
    /**
     * Keyed by exact class. Each class is put only once, so no entry replaces another.
     */
    public final Map<Class<?>, InstanceProvider> injectorFactories = new HashMap<>();

    /**
     * Every entry is in place when the constructor returns, so inject can run right after
     * construction.
     */
    public AppComponent(Application application) {
        this.application = application;
        // The screens the graph lists, under the provider ids whose cases name them.
        injectorFactories.put(CheckInActivity.class, new PresenterProvider(this, 0));
        injectorFactories.put(MeExchangeRecordActivity.class, new PresenterProvider(this, 2));
        injectorFactories.put(EditePostingOrdersActivity.class, new PresenterProvider(this, 3));
        injectorFactories.put(FeedbackActivity.class, new PresenterProvider(this, 7));
        injectorFactories.put(FeedbackRecordActivity.class, new PresenterProvider(this, 8));
        injectorFactories.put(ChangeNameActivity.class, new PresenterProvider(this, 9));
        injectorFactories.put(LauncherActivity.class, new PresenterProvider(this, 10));
        injectorFactories.put(ChangeAvatarActivity.class, new PresenterProvider(this, 11));
        injectorFactories.put(BasementActivity.class, new PresenterProvider(this, 14));
        injectorFactories.put(BasementStepThreeActivity.class, new PresenterProvider(this, 15));
        injectorFactories.put(BasementStepTwoActivity.class, new PresenterProvider(this, 16));
        injectorFactories.put(MainTabActivity.class, new PresenterProvider(this, 21));
        injectorFactories.put(home.HomeFragment.class, new PresenterProvider(this, 22));
        injectorFactories.put(com.st.pf.app.me.MineFragment.class, new PresenterProvider(this, 23));
        injectorFactories.put(ActivityFragmennt.class, new PresenterProvider(this, 24));
        injectorFactories.put(ActiveFragment.class, new PresenterProvider(this, 25));
        injectorFactories.put(app.fragment.CheckInStepOneFragment.class, new PresenterProvider(this, 27));
        injectorFactories.put(app.fragment.CheckInStepTwoFragment.class, new PresenterProvider(this, 28));
        injectorFactories.put(app.fragment.CollectFragment.class, new PresenterProvider(this, 29));
        // RepositoryProvider ids start again at 0. An id has meaning only together with its
        // provider class, so the same number under the two provider classes names different cases.
        injectorFactories.put(app.fragment.ExchangeFragment.class, new RepositoryProvider(this, 0));
        injectorFactories.put(app.ui.handler.BasementFragment.class, new RepositoryProvider(this, 3));
        injectorFactories.put(basement.BasementStepTwoFragment.class, new RepositoryProvider(this, 4));
        injectorFactories.put(basement.BasementStepThreeFragment.class, new RepositoryProvider(this, 5));
        injectorFactories.put(HomeNewFragment.class, new RepositoryProvider(this, 6));
        injectorFactories.put(CircleTurntableActivity.class, new RepositoryProvider(this, 7));
        injectorFactories.put(CollectionnExchanngeStepOneActivity.class, new RepositoryProvider(this, 8));
        injectorFactories.put(CollectionExchangeActivity.class, new RepositoryProvider(this, 9));
        injectorFactories.put(CollectionExchanngeMainActivity.class, new RepositoryProvider(this, 10));
        injectorFactories.put(CheckInStepOneActivity.class, new RepositoryProvider(this, 11));
        injectorFactories.put(CheckInStepTwoActivity.class, new RepositoryProvider(this, 12));
    }

    @Override
    public void inject(Object instance) {
        // The lookup uses the exact runtime class, so a subclass of a listed screen finds no
        // provider and is left alone. A null instance makes getClass throw NullPointerException.
        InstanceProvider provider = injectorFactories.get(instance.getClass());
        // Injection takes two steps: the provider's factory builds a TargetInjector for the
        // instance, and that injector then injects the same instance. When the injector is a
        // SubcomponentInjector, only a BaseActivity is changed.
        if (provider != null) {
            ((injection.InjectorFactory) provider.get()).injectMembers(instance).inject(instance);
        }
    }
}
