// STAND-IN: the sign-in service is not rebuilt here. This stand-in answers "not logged in"; only a
// test's own call to setLoggedInForTest may change that.
package login

import androidx.annotation.VisibleForTesting

object LoginChecker {
    private var loggedIn = false

    fun isLoggedIn(): Boolean = loggedIn

    @VisibleForTesting
    fun setLoggedInForTest(loggedIn: Boolean) {
        this.loggedIn = loggedIn
    }
}
