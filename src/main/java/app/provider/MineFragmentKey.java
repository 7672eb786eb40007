package app.provider;

/** Names the MineFragment case of ActivityMembersInjector; only its typed null is used. */
interface MineFragmentKey {
}
