/*
 * Shows the add-on detail web page as a Compose Scaffold. The top bar and content composables are
 * given this activity, which lets them reach its event channel and navigation args.
 */
package com.torlanix.web.nywebview.addons

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.navArgs
import com.torlanix.activity.NyBaseActionBarActivity
import com.torlanix.base.router.args.AddOnsDetailWebArgs
import events.EventChannel
import navigation.NavigationIconType
import webview.WebPresenter

class AddOnsDetailWebActivity : NyBaseActionBarActivity() {

    /**
     * Public, so code given this activity, such as the top bar and content, can use it.
     */
    val eventChannel = EventChannel<AddOnsDetailWebEventChannel>()
    /**
     * navArgs reads these from the intent extras the first time they are used.
     */
    val args: AddOnsDetailWebArgs by navArgs()

    private val navigationIcon = mutableStateOf(NavigationIconType.Back)

    private val presenter by lazy { WebPresenter(this) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The activity itself is passed into both slots, so the composables share the same channel
        // and args.
        setContent {
            Scaffold(
                topBar = { AddOnsDetailWebTopBar(this) },
                content = { AddOnsDetailWebContent(this) },
            )
        }
    }
}
