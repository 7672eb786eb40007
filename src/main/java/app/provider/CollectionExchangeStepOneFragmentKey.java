package app.provider;

/** Names the CollectionExchangeStepOneFragment case of ActivityMembersInjector; only its typed null is used. */
interface CollectionExchangeStepOneFragmentKey {
}
