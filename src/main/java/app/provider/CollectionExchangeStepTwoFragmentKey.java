package app.provider;

/** Names the CollectionExchangeStepTwoFragment case of ActivityMembersInjector; only its typed null is used. */
interface CollectionExchangeStepTwoFragmentKey {
}
