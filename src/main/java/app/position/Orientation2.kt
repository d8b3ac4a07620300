package app.position

/**
 * Orientation value of a position, from 0 to 3. The companion tells whether a value
 * belongs to the first or second half and whether it is even or odd.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class Orientation2 {

    /**
     * Half and parity are independent: 1 is first half and odd, 2 second half and even. Any value
     * outside 0..3 makes all four predicates false.
     */
    companion object Predicates {

        /**
         * @return True if {@param orientation} is a first half (0 or 1).
         */
        fun isFirstHalf(orientation: Int): Boolean {
            return orientation == 0 || orientation == 1
        }

        /**
         * @return True if {@param orientation} is a second half (2 or 3).
         */
        fun isSecondHalf(orientation: Int): Boolean {
            return orientation == 2 || orientation == 3
        }

        /**
         * @return True if {@param position} is even (0 or 2).
         */
        fun isEven(position: Int): Boolean {
            return position == 0 || position == 2
        }

        /**
         * @return True if {@param position} is odd (1 or 3).
         */
        fun isOdd(position: Int): Boolean {
            return position == 1 || position == 3
        }
    }
}
