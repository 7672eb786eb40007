package app.provider;

/** Names the BasementStepThreeFragment case of ActivityMembersInjector; only its typed null is used. */
interface BasementStepThreeFragmentKey {
}
