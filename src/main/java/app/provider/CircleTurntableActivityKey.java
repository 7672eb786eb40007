package app.provider;

/** Names the CircleTurntableActivity case of ActivityMembersInjector; only its typed null is used. */
interface CircleTurntableActivityKey {
}
