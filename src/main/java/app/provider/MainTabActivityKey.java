package app.provider;

/** Names the MainTabActivity case of ActivityMembersInjector; only its typed null is used. */
interface MainTabActivityKey {
}
