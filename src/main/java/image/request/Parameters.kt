package image.request

/** A map of keys to values, each with an optional cache key. */
class Parameters private constructor(
    private val map: Map<String, Entry>
) : Iterable<Pair<String, Parameters.Entry>> {

    constructor() : this(emptyMap())

    fun size(): Int = map.size

    val isEmpty: Boolean get() = map.isEmpty()

    /** Return the value associated with [key]. */
    fun value(key: String): Any? {
        return map[key]?.value
    }

    /** Return the cache key associated with [key]. */
    fun cacheKey(key: String): String? {
        return map[key]?.cacheKey
    }

    /** Return a map of [String] keys to their corresponding values. */
    fun values(): Map<String, Any?> {
        return if (isEmpty) emptyMap() else map.mapValues { (_, v) -> v.value }
    }

    /** Return a map of [String] keys to their corresponding cache keys. */
    fun cacheKeys(): Map<String, String> {
        // Keys whose cache key is null are omitted.
        return if (isEmpty) emptyMap() else map.mapNotNull { (k, v) -> v.cacheKey?.let { k to it } }.toMap()
    }

    /** Return the entry associated with [key]. */
    fun entry(key: String): Entry? {
        return map[key]
    }

    override fun iterator(): Iterator<Pair<String, Entry>> {
        return map.map { it.key to it.value }.iterator()
    }

    fun newBuilder(): Builder = Builder(this)

    override fun equals(other: Any?): Boolean {
        // Entries compare by both value and cache key.
        return this === other || other is Parameters && map == other.map
    }

    override fun hashCode(): Int = map.hashCode()

    override fun toString(): String = "Parameters(map=$map)"

    data class Entry(val value: Any?, val cacheKey: String?)

    class Builder {

        private val map: MutableMap<String, Entry>

        constructor() {
            map = mutableMapOf()
        }

        internal constructor(parameters: Parameters) {
            // Copies the entries, so builder edits never change the source Parameters.
            map = parameters.map.toMutableMap()
        }


        /**
         * Without an explicit cache key, value.toString() is used. A null value gets no cache key
         * and is left out of cacheKeys().
         */
        @JvmOverloads
        fun set(key: String, value: Any?, cacheKey: String? = value?.toString()): Builder {
            map[key] = Entry(value, cacheKey)
            return this
        }

        fun remove(key: String): Builder {
            map.remove(key)
            return this
        }

        /**
         * Builds from a copy, so later builder calls leave the built instance unchanged.
         */
        fun build(): Parameters = Parameters(map.toMap())
    }

    companion object {
        /** A [Parameters] instance that contains no values. */
        @JvmField
        val EMPTY = Parameters()
    }
}
