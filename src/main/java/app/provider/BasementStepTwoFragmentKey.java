package app.provider;

/** Names the BasementStepTwoFragment case of ActivityMembersInjector; only its typed null is used. */
interface BasementStepTwoFragmentKey {
}
