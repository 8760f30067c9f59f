package vw

/**
 * A value held in the data store, as data-store events carry it.
 */
class j_2
