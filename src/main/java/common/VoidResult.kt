package common

/**
 * What content lambdas return: nothing, so a plain `{ }` fits.
 */
typealias VoidResult = Unit
