/*
 * Pairs an icon's model with an optional click handler that receives a String.
 */
package com.quasatra.app.androiduicore.ui.element.leaf

import com.quasatra.app.morpheus.model.valueobject.IconElementModel

data class DCIconInfo(
    val model: IconElementModel? = null,
    val onClick: ((String) -> Unit)? = null,
)
