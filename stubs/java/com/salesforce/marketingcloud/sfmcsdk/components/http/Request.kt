// Stand-in for the Marketing Cloud SDK core's HTTP request (not served): what the repo's CDP module builds.
package com.salesforce.marketingcloud.sfmcsdk.components.http

class Request private constructor(
    val name: String,
    val method: String,
    val url: String,
    val headers: Map<String, String>,
    val requestBody: String?,
    val tag: String?
) {
    class Builder {
        private var name = ""
        private var method = "GET"
        private var url = ""
        private val headers = linkedMapOf<String, String>()
        private var body: String? = null
        private var tag: String? = null

        fun addOrReplaceHeader(key: String, value: String) = apply { headers[key] = value }
        fun method(method: String) = apply { this.method = method }
        fun url(baseUrl: String, path: String) = apply { url = baseUrl.trimEnd('/') + "/" + path.trimStart('/') }
        fun requestBody(body: String) = apply { this.body = body }
        fun name(name: String) = apply { this.name = name }
        fun tag(tag: String) = apply { this.tag = tag }

        fun build(): Request {
            require(url.isNotEmpty()) { "A url is needed." }
            return Request(name, method, url, headers.toMap(), body, tag)
        }
    }
}
