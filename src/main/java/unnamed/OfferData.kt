package unnamed

/** The one-time offer of one language: its store product and its texts. */
class OfferData {
    var productId: String = ""
    var title: String = ""
    var billing: String = ""
    var textBelow: String = ""
}
