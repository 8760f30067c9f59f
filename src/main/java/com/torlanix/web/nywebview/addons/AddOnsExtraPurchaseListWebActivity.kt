/*
 * Shows the add-on extra purchase list web page in a Compose Scaffold. Its top bar and content
 * composables receive this activity, so they share its event channel and route arguments.
 */
package com.torlanix.web.nywebview.addons

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.navArgs
import com.torlanix.activity.NyBaseActionBarActivity
import com.torlanix.base.router.args.AddOnsExtraPurchaseListWebArgs
import events.EventChannel
import navigation.NavigationIconType
import webview.WebPresenter

class AddOnsExtraPurchaseListWebActivity : NyBaseActionBarActivity() {

    /**
     * Public, so composables holding a reference to this activity can send or collect its events.
     */
    val eventChannel =
        EventChannel<AddOnsExtraPurchaseListWebEventChannel>()
    /**
     * navArgs fills these lazily from the launching intent's extras on first access.
     */
    val args: AddOnsExtraPurchaseListWebArgs by navArgs()

    private val navigationIcon = mutableStateOf(NavigationIconType.Back)

    private val presenter by lazy { WebPresenter(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both Scaffold slots get the same activity, so the top bar and the content read one
        // shared channel and one set of args.
        setContent {
            Scaffold(
                topBar = { AddOnsExtraPurchaseListWebTopBar(this) },
                content = { AddOnsExtraPurchaseListWebContent(this) }
            )
        }
    }
}
