/*
 * Picks, by a stored switch id, which subcomponent injector to create for a given activity or
 * fragment instance. A provider builds one of these with a fixed id. Each injectMembers call
 * checks that the instance has the class tied to that id, then returns a fresh
 * SubcomponentInjector built on the shared AppComponent. The three-argument constructor folds ids
 * outside 1 to 29 into 0, while the two-argument one stores the id unchecked; ids 0 to 28 have
 * their own cases, and every other value reaches the default branch.
 */
package app.provider;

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
import injection.InjectorFactory;
import injection.TargetInjector;

public final class ActivityMembersInjector implements InjectorFactory {
    /**
     * Chooses the case in injectMembers. It is read on every call, so changing it after
     * construction changes which target class the next call expects.
     */
    public int switchId;
    /**
     * Passed unchanged into every SubcomponentInjector this factory creates.
     */
    public final AppComponent component;

    /**
     * Range check: ids 1 to 29 pass through, and anything else, including negatives and 30,
     * becomes 0. So new ActivityMembersInjector(c, 30, 0) behaves like id 0 and expects an
     * ActiveFragment.
     */
    public ActivityMembersInjector(AppComponent component,int switchId, int requestSize) {
        this(component,switchId >= SIZE_MIN && switchId <= SIZE_MAX?switchId : OTHER);
    }
	/**
	 * Stores the id with no range check. An id such as -1 or 40 given here falls to the default
	 * case of injectMembers rather than to case 0.
	 */
	public ActivityMembersInjector(AppComponent component,int switchId) {
        this.switchId = switchId;
        this.component = component;
    }

    

    /**
     * These bounds are used only by the three-argument constructor. 29 lies inside the range but
     * has no case of its own, so it selects the default branch, which expects a
     * MeExchangeRecordActivity.
     */
    private static final int SIZE_MIN = 1;
    private static final int SIZE_MAX = 29;
    private static final int OTHER = 0;
    /**
     * The instance must be non-null and of the class cast in the chosen case. A wrong class throws
     * ClassCastException at the cast, and null passes the cast but throws NullPointerException at
     * getClass(), so nothing is built for a bad argument. Each call returns a new injector; none
     * is cached.
     */
    @Override
    public TargetInjector injectMembers(Object instance) {
        int id = switchId;
        AppComponent c = component;
        // the typed null argument selects the subcomponent constructor for the target
        switch (id) {
            // Cases 0 and 1 reach SubcomponentInjector constructors through arity and an int
            // argument rather than a typed null, so those two overloads must stay distinct from
            // the typed ones.
            case 0:
                ((ActiveFragment)instance).getClass();
				        return new SubcomponentInjector(c);

            case 1:
                ((ActivityFragmennt)instance).getClass();
				        return new SubcomponentInjector(c, 0);

            // Cases 2 and 3 pass the same (Object) null, so they reach the same constructor and
            // differ only in the class their cast demands.
            case 2:
                ((BasementActivity)instance).getClass();
				        return new SubcomponentInjector(c, (Object) null);

            case 3:
                ((app.ui.handler.BasementFragment)instance).getClass();
				        return new SubcomponentInjector(c, (Object) null);

            case 4:
                ((BasementStepThreeActivity)instance).getClass();
				        return new SubcomponentInjector(c, (BasementStepThreeActivityKey) null);

            case 5:
                ((basement.BasementStepThreeFragment)instance).getClass();
				        return new SubcomponentInjector(c, (BasementStepThreeFragmentKey) null);

            case 6:
                ((BasementStepTwoActivity)instance).getClass();
				        return new SubcomponentInjector(c, (BasementStepTwoActivityKey) null);

            case 7:
                ((basement.BasementStepTwoFragment)instance).getClass();
				        return new SubcomponentInjector(c, (BasementStepTwoFragmentKey) null);

            case 8:
                ((ChangeAvatarActivity)instance).getClass();
				        return new SubcomponentInjector(c, (ChangeAvatarActivityKey) null);

            case 9:
                ((ChangeNameActivity)instance).getClass();
				        return new SubcomponentInjector(c, (ChangeNameActivityKey) null);

            case 10:
                ((CheckInActivity)instance).getClass();
				        return new SubcomponentInjector(c, (CheckInActivityKey) null);

            case 11:
                ((app.fragment.CheckInStepOneFragment)instance).getClass();
				        return new SubcomponentInjector(c, (CheckInStepOneFragmentKey) null);

            case 12:
                ((CheckInStepOneActivity)instance).getClass();
				        return new SubcomponentInjector(c, (CheckInStepOneActivityKey) null);

            case 13:
                ((CheckInStepTwoActivity)instance).getClass();
				        return new SubcomponentInjector(c, (CheckInStepTwoActivityKey) null);

            case 14:
                ((app.fragment.CheckInStepTwoFragment)instance).getClass();
				        return new SubcomponentInjector(c, (CheckInStepTwoFragmentKey) null);

            case 15:
                ((CircleTurntableActivity)instance).getClass();
				        return new SubcomponentInjector(c, (CircleTurntableActivityKey) null);

            case 16:
                ((CollectionExchangeActivity)instance).getClass();
				        return new SubcomponentInjector(c, (CollectionExchangeActivityKey) null);

            // The cast class and the key type need not match by name. This case checks a
            // CollectFragment but builds with the step-one fragment key, and case 19 pairs
            // ExchangeFragment with the step-two fragment key.
            case 17:
                ((app.fragment.CollectFragment)instance).getClass();
				        return new SubcomponentInjector(c, (CollectionExchangeStepOneFragmentKey) null);

            case 18:
                ((CollectionExchanngeMainActivity)instance).getClass();
				        return new SubcomponentInjector(c, (CollectionExchangeMainActivityKey) null);

            case 19:
                ((app.fragment.ExchangeFragment)instance).getClass();
				        return new SubcomponentInjector(c, (CollectionExchangeStepTwoFragmentKey) null);

            case 20:
                ((CollectionnExchanngeStepOneActivity)instance).getClass();
				        return new SubcomponentInjector(c, (CollectionExchangeStepOneActivityKey) null);

            case 21:
                ((EditePostingOrdersActivity)instance).getClass();
				        return new SubcomponentInjector(c, (EditePostingOrdersActivityKey) null);

            case 22:
                ((FeedbackActivity)instance).getClass();
				        return new SubcomponentInjector(c, (FeedbackActivityKey) null);

            case 23:
                ((FeedbackRecordActivity)instance).getClass();
				        return new SubcomponentInjector(c, (FeedbackRecordActivityKey) null);

            case 24:
                ((home.HomeFragment)instance).getClass();
				        return new SubcomponentInjector(c, (HomeFragmentKey) null);

            case 25:
                ((HomeNewFragment)instance).getClass();
				        return new SubcomponentInjector(c, (HomeNewFragmentKey) null);

            case 26:
                ((com.st.pf.app.me.MineFragment)instance).getClass();
				        return new SubcomponentInjector(c, (MineFragmentKey) null);

            case 27:
                ((LauncherActivity)instance).getClass();
				        return new SubcomponentInjector(c, (LauncherActivityKey) null);

            case 28:
                ((MainTabActivity)instance).getClass();
				        return new SubcomponentInjector(c, (MainTabActivityKey) null);

            // Reached for id 29, and for any value outside 0 to 28 that came through the
            // two-argument constructor.
            default:
                ((MeExchangeRecordActivity)instance).getClass();
				        return new SubcomponentInjector(c, (MeExchangeRecordActivityKey) null);
        }
    }

    
}
