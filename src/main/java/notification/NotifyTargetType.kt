package notification

/**
 * What a notification leads to, named by its TargetType.
 */
enum class NotifyTargetType {
    Invoice,
    InvoiceV2,
    MGOInvitingFriends,
    LoyaltyPoint,
    MemberProfile;

    companion object {
        /** Matching ignores case; a null or unknown type gives null. */
        fun from(type: String?): NotifyTargetType? = entries.firstOrNull { it.name.equals(type, ignoreCase = true) }
    }
}
