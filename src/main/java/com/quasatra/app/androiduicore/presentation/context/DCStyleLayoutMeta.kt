package com.quasatra.app.androiduicore.presentation.context

/**
 * Layout style keywords handed down to layouts: justify and items ("start", "center", "end", ...).
 */
data class DCStyleLayoutMeta(
    val justify: String? = null,
    val items: String? = null,
)
