package app.model3

/**
 * The inbox's "no messages" banner, from the AppInboxNoMessageComponent of the rewards CMS: the
 * link text and where it leads.
 */
data class MemberStatus(
    val linkName: String?,
    val url: String?,
)
