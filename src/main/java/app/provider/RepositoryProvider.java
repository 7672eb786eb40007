/*
 * Returns a new injector factory for its fixed provider id on every get() call, passing the same
 * AppComponent to each. Ids 0 to 11 have their own cases, and all others fall to the default.
 */
package app.provider;

import providers.InstanceProvider;

public final class RepositoryProvider implements InstanceProvider {
    public final AppComponent component;
    public final int providerId;

    public RepositoryProvider(AppComponent component, int providerId) {
        this.providerId = providerId;
        this.component = component;

    }


    /**
     * Example: providerId 3 gives ActivityMembersInjector with switch id 3, whose case expects a
     * BasementFragment.
     */
    @Override
    public final Object get() {
        int id = providerId;
        AppComponent c = component;
        switch (id) {
        case 0:
            return new ActivityMembersInjector(c, 19, 0);

        case 1:
            return new SecondaryMembersInjector(c, 12, 0);

        case 2:
            return new SecondaryMembersInjector(c, 8, 0);

        case 3:
            return new ActivityMembersInjector(c, 3, 0);

        case 4:
            return new ActivityMembersInjector(c, 7, 0);

        case 5:
            return new ActivityMembersInjector(c, 5, 0);

        case 6:
            return new ActivityMembersInjector(c, 25, 0);

        case 7:
            return new ActivityMembersInjector(c, 15, 0);

        case 8:
            return new ActivityMembersInjector(c, 20, 0);

        case 9:
            return new ActivityMembersInjector(c, 16, 0);

        case 10:
            return new ActivityMembersInjector(c, 18, 0);

        case 11:
            return new ActivityMembersInjector(c, 12, 0);

        // Any unlisted id, negatives included, gives switch id 13, which expects a
        // CheckInStepTwoActivity.
        default:
            return new ActivityMembersInjector(c, 13, 0);

        }
    }


}
