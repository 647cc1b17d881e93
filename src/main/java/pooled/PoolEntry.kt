package pooled

/**
 * An instance kept by app.pool.ObjectPool (the element type of AndroidX's Pools.SimplePool); the
 * pool calls no member of it.
 */
interface PoolEntry
