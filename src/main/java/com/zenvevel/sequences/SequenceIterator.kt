package com.zenvevel.sequences

/**
 * An iterator that obtains values from the parent [GeneratorSequence] one by one.
 */
class SequenceIterator<T : Any> internal constructor(private val owner: GeneratorSequence<T>) : Iterator<T> {
    // The last value produced by the sequence
    private var nextItem: T? = null

    // -2: nothing computed yet, -1: next value must be computed, 0: sequence ended, 1: value ready
    private var nextState: Int = -2

    private fun computeNext() {
        val item = if (nextState == -2) {
            owner.getInitialValue()
        } else {
            // Safe because state -1 is only reached after next() returned a non-null item.
            owner.getNextValue(nextItem!!)
        }
        nextItem = item
        // A null from the owner ends the sequence, so null can never be an element.
        nextState = if (item == null) 0 else 1
    }

    override fun hasNext(): Boolean {
        if (nextState < 0) {
            computeNext()
        }
        // Repeated calls reuse the computed value instead of asking the owner again.
        return nextState == 1
    }

    @Suppress("UNCHECKED_CAST")
    override fun next(): T {
        if (nextState < 0) {
            computeNext()
        }
        if (nextState == 0) throw NoSuchElementException()
        val result = nextItem as T
        // Marks the value consumed so the next call asks the owner for its successor.
        nextState = -1
        return result
    }
}
