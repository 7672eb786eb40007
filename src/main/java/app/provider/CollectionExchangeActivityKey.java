package app.provider;

/** Names the CollectionExchangeActivity case of ActivityMembersInjector; only its typed null is used. */
interface CollectionExchangeActivityKey {
}
