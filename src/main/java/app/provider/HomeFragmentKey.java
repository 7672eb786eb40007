package app.provider;

/** Names the HomeFragment case of ActivityMembersInjector; only its typed null is used. */
interface HomeFragmentKey {
}
