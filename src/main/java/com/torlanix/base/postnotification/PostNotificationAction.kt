package com.torlanix.base.postnotification

/**
 * What the post-notification dialog asks for: the permission itself, or a visit to the settings.
 */
enum class PostNotificationAction {
    REQUEST,
    /**
     * The user grants the permission there by hand, outside the app's own request.
     */
    TO_SETTING,
}
