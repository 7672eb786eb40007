package app.provider;

/** Names the CollectionExchangeStepOneActivity case of ActivityMembersInjector; only its typed null is used. */
interface CollectionExchangeStepOneActivityKey {
}
