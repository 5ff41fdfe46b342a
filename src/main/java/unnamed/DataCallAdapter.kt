/*
 * Adapts BaseCallAdapter to DataBean, keying beans by toString and passing each bean through
 * unchanged.
 */
package unnamed

class DataCallAdapter(callFactory: RemoteCall.Factory) :
     BaseCallAdapter<DataBean>(callFactory) {
    override fun key(data: DataBean): String {
        return data.toString()
    }

    override fun DataBean.toDataBean(): DataBean {
        return this
    }
}
