package navargs

import androidx.navigation.NavArgsLazy

/**
 * Args built once from a Bundle by the args class's fromBundle, on first read of value.
 */
typealias ArgsLazy<Args> = NavArgsLazy<Args>
