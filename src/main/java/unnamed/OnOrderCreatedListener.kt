package unnamed

/** Gets the order number once PaymentMethodConfirmDialog has created the order on the server. */
fun interface OnOrderCreatedListener {
    fun onOrderCreated(orderId: String)
}
