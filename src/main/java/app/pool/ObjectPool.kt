/*
 * Keeps up to maxSize objects in a fixed array used as a stack. release and releaseChecked push
 * into slot size, and acquire pops from slot size minus one, so the last object released is the
 * first returned.
 */
package app.pool

import pooled.PoolEntry

public open class ObjectPool(maxSize: Int) {
    init {
        require(maxSize > 0) { "The max pool size must be > 0" }
    }

    public val items = arrayOfNulls<Any>(maxSize)
    public var size = 0

    public constructor() : this(256)

    @Suppress("UNCHECKED_CAST")
    public open fun acquire(): Any? {
        return if (size > 0) {
            val n = size - 1
            val item = items[n] as Any?
            items[n] = null
            size--
            item
        } else {
            null
        }
    }

    public open fun release(instance: PoolEntry) {
        // A full pool drops the instance without notice.
        if (size < items.size) {
            items[size] = instance
            size++
        }
    }

    /**
     * Same as release but throws if already released.
     */
    @Suppress("ControlFlowWithEmptyBody")
    public open fun releaseChecked(instance: Any): Boolean {
        var alreadyReleased = false
        // The duplicate check compares by identity across the filled slots, so it costs one pass
        // over size entries.
        for (i in 0 until size) {
            if (items[i] === instance) {
                alreadyReleased = true
                break
            }
        }
        if (alreadyReleased) {
            throw IllegalStateException("Already in the pool!")
        }
        return if (size < items.size) {
            items[size] = instance
            size++
            true
        } else {
            false
        }
    }
}
