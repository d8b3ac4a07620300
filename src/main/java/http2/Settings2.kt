package http2

class Settings2 {
    /** Bit i is set when values[i] holds a value. */
    var flags: Int = 0
    val values = IntArray(10)

    /** Returns the number of settings that have values. */
    fun size(): Int = Integer.bitCount(flags)

    /**
     * Reads the raw slot, which is 0 for an id never set, so check isSet first.
     */
    operator fun get(id: Int): Int = values[id]

    fun getHeaderTableSize(): Int {
        // 0x2 is 1 shl 1, so this tests id 1; -1 means unset.
        return if (flags and 0x2 != 0) values[1] else -1
    }

    val maxConcurrentStreams: Int
        get() {
            return if (flags and 0x10 != 0) values[4] else Integer.MAX_VALUE
        }

    fun getMaxFrameSize(defaultValue: Int): Int {
        return if (flags and 0x20 != 0) values[5] else defaultValue
    }

    fun getInitialWindowSize(): Int {
        return if (flags and 0x80 != 0) values[7] else 65535
    }

    fun isSet(id: Int): Boolean {
        val bit = 1 shl id
        return flags and bit != 0
    }

    /**
     * Copies every setting that is set in `other` into this.
     */
    fun merge(other: Settings2) {
        // Only set entries overwrite; settings unset in other keep their value here.
        for (i in 0 until 10) {
            if (!other.isSet(i)) continue
            set(i, other.get(i))
        }
    }

    operator fun set(id: Int, value: Int): Settings2 {
        // Ids outside 0..9 are ignored and flags stay unchanged, e.g. set(12, x) returns this
        // untouched.
        if (id < 0 || id >= values.size) {
            return this // Discard unknown settings.
        }
        val bit = 1 shl id
        flags = flags or bit
        values[id] = value
        return this
    }

    companion object {
    }
}
