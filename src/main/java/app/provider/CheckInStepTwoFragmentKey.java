package app.provider;

/** Names the CheckInStepTwoFragment case of ActivityMembersInjector; only its typed null is used. */
interface CheckInStepTwoFragmentKey {
}
