package app.provider;

/** Names the HomeNewFragment case of ActivityMembersInjector; only its typed null is used. */
interface HomeNewFragmentKey {
}
