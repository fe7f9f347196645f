/*
 * Keeps up to maxSize released instances in a stack-like array. acquire pops the most recently
 * released instance, or returns null when the pool is empty, and release pushes one, silently
 * dropping it when the array is full.
 */
package app.pool

class ObjectPool<T : Any> {

    val items: Array<Any?>
    var size: Int = 0

    constructor() : this(256)

    constructor(maxSize: Int) {
        require(maxSize > 0) { "The max pool size must be > 0" }
        items = arrayOfNulls<Any>(maxSize)
    }

    @Suppress("UNCHECKED_CAST")
    fun acquire(): T? {
        if (size > 0) {
            size--
            val instance = items[size] as T
            items[size] = null
            return instance
        }
        return null
    }

    fun release(instance: T) {
        if (size < items.size) {
            items[size] = instance
            size++
        }
    }

    fun releaseChecked(instance: T) {
        // Scans the occupied slots so that the same instance is not pooled twice.
        for (i in 0 until size) {
            check(items[i] !== instance) { "Already in the pool!" }
        }
        if (size < items.size) {
            items[size] = instance
            size++
        }
    }
}
