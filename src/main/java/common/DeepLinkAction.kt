package common

/**
 * What a deep link into the app root asks for; the Intent carries the name under the extra
 * "DeepLinkAction".
 */
enum class DeepLinkAction {
    /**
     * Names travel as text in the extra, so renaming an entry breaks links carrying the old name.
     */
    SetInvoiceCarrier,
    ShowMemberBarcode,
}
