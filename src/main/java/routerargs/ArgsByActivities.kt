package routerargs

import android.app.Activity
import androidx.navigation.NavArgs
import androidx.navigation.NavArgsLazy
import androidx.navigation.navArgs

/**
 * The screen's args, read back once from its intent's extras by the args class's fromBundle; fails
 * with IllegalStateException when the intent has no extras.
 */
inline fun <reified Args : NavArgs> Activity.argsByActivities(): NavArgsLazy<Args> = navArgs()
