/*
 * Names where a value is read from: a source kind plus an optional pattern, with the kind encoded
 * by SourceTypeSerializer.
 */
package com.quasatra.app.morpheus.model.valueobject

import com.quasatra.app.morpheus.misc.serializetion.SourceTypeSerializer
import kotlinx.serialization.Serializable

@Serializable
data class I18nSource (
    @Serializable(with = SourceTypeSerializer::class)
    val sourceType: SourceType? = null,
    val sourcePattern: String? = null,
) {
    @Serializable
    enum class SourceType {
        cookie,
        path,
        querystring,
        header;

        companion object {
            /**
             * Matches names ignoring case, so "Header" gives header, while null or unknown text
             * gives null.
             */
            fun from(event: String?): SourceType? = SourceType.values().firstOrNull { it.name.equals(event, true) }
        }
    }
}
