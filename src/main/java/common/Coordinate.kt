package common

/**
 * A cell position as (row, column); a Pair, so it is built with Pair(i, j) and destructured.
 */
typealias Coordinate<A, B> = Pair<A, B>
