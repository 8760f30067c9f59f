/*
 * Holds a link element's model and style, both null by default, plus a click callback that takes
 * an untyped argument.
 */
package com.quasatra.app.androiduicore.ui.element.xleaf

import androidx.compose.runtime.Stable
import com.quasatra.app.androiduicore.ui.element.DCElementUIInfo
import com.quasatra.app.morpheus.model.valueobject.LinkElementModel
import com.quasatra.app.morpheus.model.valueobject.Style

@Stable
data class DCLinkInfo(
    override val model: LinkElementModel? = null,
    override val style: Style? = null,
    val onClick: (Any?) -> Unit,
) : DCElementUIInfo
