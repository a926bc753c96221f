package com.zenvevel.dc

class d internal constructor(private val r: e) : Iterator<IntRange> {
    private var m: Int = -1 // -1 for unknown, 0 for done, 1 for continue

    private var n: Int = e.e(r).coerceIn(0, e.c(r).length)
    private var o: Int = n
    private var p: IntRange? = null

    // Number of ranges computed so far, checked against the limit
    private var q = 0

    /**
     * When o is -1, the final range has already been produced, so iteration ends.
     */
    private fun a() {
        if (o < 0) {
            m = 0
            p = null
        } else {
            // With a positive limit, reaching it or a search start past the end yields all
            // remaining text as the final range.
            if (e.d(r) > 0 && ++q >= e.d(r) || o > e.c(r).length) {
                p = IntRange(n, e.c(r).lastIndex)
                o = -1
            } else {
                val match = e.b(r).invoke(e.c(r), o)

                if (match == null) {
                    p = IntRange(n, e.c(r).lastIndex)
                    o = -1
                } else {
                    val (index, length) = match
                    // The range ends before the match, so the match itself is excluded.
                    p = n until index
                    n = index + length
                    // Next search start is at match end if it's not empty, otherwise it's moved by one.
                    o = n + if (length == 0) 1 else 0
                }
            }
            m = 1
        }
    }

    override fun next(): IntRange {
        if (m == -1)
            a()

        if (m == 0)
            throw NoSuchElementException()

        val result = p!!

        p = null
        // Each range is returned only once, and the next call computes a new one.
        m = -1
        return result
    }

    override fun hasNext(): Boolean {
        if (m == -1)
            a()

        return m == 1
    }
}
