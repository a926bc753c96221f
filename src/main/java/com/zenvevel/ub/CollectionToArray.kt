/*
 * Copies a collection's elements into an array while allowing for a size that changes during
 * iteration. Both overloads size a result array from the reported size and fill it from the
 * iterator. They grow the array by about half when more elements arrive than were reported, and
 * trim it when fewer arrive. The two-argument overload writes into the caller's array when that
 * array is large enough. In that case it marks the end of the content with a null instead of
 * trimming.
 */
package com.zenvevel.ub

import java.util.Arrays

abstract class CollectionToArray {

    companion object {

        /**
         * Shared zero-length result for empty input, so no array is allocated in that case.
         */
        private val EMPTY: Array<Any?> = arrayOfNulls<Any>(0)

        @JvmStatic
        fun toArray(collection: Collection<*>): Array<Any?> {
            val size = collection.size
            if (size != 0) {
                val iterator = collection.iterator()
                if (iterator.hasNext()) {
                    var result = arrayOfNulls<Any>(size)
                    var index = 0
                    while (true) {
                        // count is the number of elements stored once this step finishes.
                        val count = index + 1
                        result[index] = iterator.next()
                        if (count >= result.size) {
                            if (!iterator.hasNext()) {
                                return result
                            }
                            // The collection grew while iterating: enlarge by about half
                            var newSize = (count * 3 + 1) ushr 1
                            // When count * 3 + 1 overflows Int, the shifted value can drop to
                            // count or below. For example, count 1,500,000,000 wraps to
                            // 205,032,705, which shifts to 102,516,352. The size is then capped at
                            // 2147483645, and OutOfMemoryError is thrown if count has already
                            // reached that cap.
                            if (newSize <= count) {
                                if (count >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                                newSize = 2147483645
                            }
                            result = Arrays.copyOf(result, newSize)
                        } else if (!iterator.hasNext()) {
                            // Fewer elements arrived than were reported, so the array is trimmed;
                            // a reported size of 5 with only 3 elements yields a length-3 copy.
                            return Arrays.copyOf(result, count)
                        }
                        index = count
                    }
                }
            }
            // Reached for size 0 and also when the iterator is empty despite a non-zero reported
            // size.
            return EMPTY
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun toArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
            val size = collection.size
            var index = 0
            if (size == 0) {
                // Mark the end of the (empty) content when the given array has room for it
                if (array.size > 0) {
                    array[0] = null
                }
            } else {
                val iterator = collection.iterator()
                if (iterator.hasNext()) {
                    // A new array is made with the caller's component type, so the result keeps
                    // the runtime element type of the given array.
                    var result: Array<Any?> = if (size <= array.size) {
                        array
                    } else {
                        java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
                    }
                    while (true) {
                        val count = index + 1
                        result[index] = iterator.next()
                        if (count >= result.size) {
                            if (!iterator.hasNext()) {
                                return result
                            }
                            // The collection grew while iterating: enlarge by about half
                            var newSize = (count * 3 + 1) ushr 1
                            if (newSize <= count) {
                                if (count >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                                newSize = 2147483645
                            }
                            result = Arrays.copyOf(result, newSize)
                        } else if (!iterator.hasNext()) {
                            // In the caller's array, count is below its length here, so the null
                            // after the last element stays in range; the array is not trimmed.
                            if (result === array) {
                                array[count] = null
                                return array
                            }
                            // A grown or reflectively allocated array is cut to exactly count
                            // elements.
                            return Arrays.copyOf(result, count)
                        }
                        index = count
                    }
                }
                // The reported size was non-zero but the iterator yielded nothing, so this is
                // handled like the empty case.
                if (array.size > 0) {
                    array[0] = null
                }
            }
            return array
        }
    }
}
