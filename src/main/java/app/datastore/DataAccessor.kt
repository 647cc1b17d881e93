package app.datastore

/**
 * A source of the store's data, as SwitchLambda kind 1 hands it to accessor.DataAccessorWrapper;
 * no member of it is called yet.
 */
interface DataAccessor
