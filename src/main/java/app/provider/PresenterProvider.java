/*
 * Maps a fixed provider id to a newly built members-injector factory, creating a new object on
 * each get() call. Every case passes the shared AppComponent and a request size of 0, and the id
 * chooses between ActivityMembersInjector and SecondaryMembersInjector.
 */
package app.provider;

import providers.InstanceProvider;

public final class PresenterProvider implements InstanceProvider {
    public final AppComponent component;
    public final int providerId;

    /**
     * The id is final, so one provider always produces the same kind of factory.
     */
    public PresenterProvider(AppComponent component, int providerId) {
        this.providerId = providerId;
        this.component = component;

    }


    /**
     * Example: providerId 2 yields ActivityMembersInjector with switch id 29, which that class
     * keeps in range but handles in its default branch, expecting a MeExchangeRecordActivity.
     * providerId 14 yields switch id 2, which expects a BasementActivity.
     */
    @Override
    public final Object get() {
        int id = providerId;
        AppComponent c = component;
        switch (id) {
        case 0:
            return new ActivityMembersInjector(c, 10, 0);

        case 1:
            return new SecondaryMembersInjector(c, 11, 0);

        case 2:
            return new ActivityMembersInjector(c, 29, 0);

        case 3:
            return new ActivityMembersInjector(c, 21, 0);

        case 4:
            return new SecondaryMembersInjector(c, 9, 0);

        case 5:
            return new SecondaryMembersInjector(c, 5, 0);

        case 6:
            return new SecondaryMembersInjector(c, 7, 0);

        case 7:
            return new ActivityMembersInjector(c, 22, 0);

        case 8:
            return new ActivityMembersInjector(c, 23, 0);

        case 9:
            return new ActivityMembersInjector(c, 9, 0);

        case 10:
            return new ActivityMembersInjector(c, 27, 0);

        case 11:
            return new ActivityMembersInjector(c, 8, 0);

        case 12:
            return new SecondaryMembersInjector(c, 3, 0);

        case 13:
            return new SecondaryMembersInjector(c, 4, 0);

        case 14:
            return new ActivityMembersInjector(c, 2, 0);

        case 15:
            return new ActivityMembersInjector(c, 4, 0);

        case 16:
            return new ActivityMembersInjector(c, 6, 0);

        case 17:
            return new SecondaryMembersInjector(c, 2, 0);

        case 18:
            return new SecondaryMembersInjector(c, 10, 0);

        case 19:
            return new SecondaryMembersInjector(c, 1, 0);

        case 20:
            return new SecondaryMembersInjector(c, 0, 0);

        case 21:
            return new ActivityMembersInjector(c, 28, 0);

        case 22:
            return new ActivityMembersInjector(c, 24, 0);

        case 23:
            return new ActivityMembersInjector(c, 26, 0);

        case 24:
            return new ActivityMembersInjector(c, 1, 0);

        case 25:
            return new ActivityMembersInjector(c, 0, 0);

        case 26:
            return new SecondaryMembersInjector(c, 6, 0);

        case 27:
            return new ActivityMembersInjector(c, 11, 0);

        case 28:
            return new ActivityMembersInjector(c, 14, 0);

        // Covers providerId 29 and any other unlisted id, negatives included. All of them give
        // switch id 17, which expects a CollectFragment.
        default:
            return new ActivityMembersInjector(c, 17, 0);

        }
    }


}
