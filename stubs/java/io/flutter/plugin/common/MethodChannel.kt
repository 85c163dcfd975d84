// Stand-in for Flutter's method channels (io.flutter.plugin.common, not served): a channel keeps its handler;
// `invokeMethod` hands a call to it, as a message from the Dart side would.
package io.flutter.plugin.common

interface BinaryMessenger

class MethodCall(val method: String, val arguments: Any?) {
    @Suppress("UNCHECKED_CAST")
    fun <T> argument(key: String): T? = (arguments as? Map<String, Any?>)?.get(key) as T?
}

class MethodChannel(val messenger: BinaryMessenger, val name: String) {
    interface Result {
        fun success(result: Any?)
        fun error(errorCode: String, errorMessage: String?, errorDetails: Any?)
        fun notImplemented()
    }

    fun interface MethodCallHandler {
        fun onMethodCall(call: MethodCall, result: Result)
    }

    private var handler: MethodCallHandler? = null

    fun setMethodCallHandler(handler: MethodCallHandler?) {
        this.handler = handler
    }

    fun invokeMethod(method: String, arguments: Any?) {
        handler?.onMethodCall(MethodCall(method, arguments), object : Result {
            override fun success(result: Any?) {}
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {}
            override fun notImplemented() {}
        })
    }

    fun invokeMethod(method: String, arguments: Any?, result: Result) {
        handler?.onMethodCall(MethodCall(method, arguments), result) ?: result.notImplemented()
    }
}
