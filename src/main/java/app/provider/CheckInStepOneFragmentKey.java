package app.provider;

/** Names the CheckInStepOneFragment case of ActivityMembersInjector; only its typed null is used. */
interface CheckInStepOneFragmentKey {
}
