package unnamed

/** PayMethodView's choice: 1 = WeChat, 2 = Alipay. */
interface PayTypeChooseListener {
    fun onPayTypeChosen(type: Int)
}
