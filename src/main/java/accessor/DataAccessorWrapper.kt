package accessor

import app.datastore.DataAccessor

/**
 * Wraps one [DataAccessor] (SwitchLambda kind 1 builds it lazily from the accessor it captured).
 */
class DataAccessorWrapper(@JvmField val accessor: DataAccessor)
