// Stand-in for the app's backend, for tests and the local start: the request and reply types the
// routes share, the JSON helpers and a small multipart/form-data parser. JDK, Kotlin and Gson only.
package com.cyrera.mobile.app.stub

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.URLDecoder

internal val gson: Gson = GsonBuilder().serializeNulls().create()

/**
 * One incoming request: path parameters from the route pattern, the decoded query, the headers
 * (lower-case names), the raw body, and the account the token belongs to (null when unauthenticated).
 */
internal class StubRequest(
    val method: String,
    val path: String,
    val params: Map<String, String>,
    val query: Map<String, String>,
    val headers: Map<String, String>,
    val body: ByteArray,
    val baseUrl: String
) {
    var account: Account? = null

    /** The account of an authenticated route; the dispatcher has already refused calls without one. */
    val user: Account get() = account!!

    /** The body as a JSON object; an empty or non-object body reads as an empty object. */
    fun json(): JsonObject {
        val text = body.toString(Charsets.UTF_8).trim()
        if (text.isEmpty()) return JsonObject()
        val element = try {
            JsonParser.parseString(text)
        } catch (e: Exception) {
            throw BadRequest(mapOf("detail" to "JSON parse error."))
        }
        return if (element.isJsonObject) element.asJsonObject else JsonObject()
    }

    /** The multipart parts, by field name; a field sent several times keeps every part in order. */
    fun form(): Map<String, List<FormPart>> {
        val type = headers["content-type"] ?: ""
        val boundary = Regex("boundary=\"?([^\";]+)\"?").find(type)?.groupValues?.get(1)
            ?: throw BadRequest(mapOf("detail" to "Multipart form data expected."))
        return parseMultipart(body, boundary)
    }

    /** A text field of the multipart body, or null when the part is absent. */
    fun field(form: Map<String, List<FormPart>>, name: String): String? = form[name]?.firstOrNull()?.text()
}

/** One multipart part: field name, optional file name and content type, and its bytes. */
internal class FormPart(val name: String, val fileName: String?, val contentType: String?, val bytes: ByteArray) {
    fun text(): String = bytes.toString(Charsets.UTF_8)
}

/** A reply: status, body (a value turned into JSON, or text when html is set) and extra headers. */
internal class Reply(
    val status: Int,
    val body: Any?,
    val headers: Map<String, String> = emptyMap(),
    val html: Boolean = false
)

/** Thrown by a handler to answer with an error body; the dispatcher turns it into the reply. */
internal open class HttpError(val status: Int, val body: Any) : RuntimeException()
internal class BadRequest(body: Any) : HttpError(400, body)
internal class NotFound(detail: String = "Not found.") : HttpError(404, mapOf("detail" to detail))

internal fun ok(body: Any?) = Reply(200, body)
internal fun created(body: Any?) = Reply(201, body)

/** A Django REST style field error: {"field": ["message"]}. */
internal fun fieldError(field: String, message: String): Nothing = throw BadRequest(mapOf(field to listOf(message)))

internal fun parseQuery(raw: String?): Map<String, String> {
    if (raw.isNullOrEmpty()) return emptyMap()
    return raw.split("&").filter { it.isNotEmpty() }.associate {
        val i = it.indexOf('=')
        val key = if (i < 0) it else it.substring(0, i)
        val value = if (i < 0) "" else it.substring(i + 1)
        URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
    }
}

/**
 * Splits a multipart/form-data body on its boundary. The body is read as ISO-8859-1 so every byte
 * maps to one char and part contents (images included) come back byte for byte.
 */
internal fun parseMultipart(body: ByteArray, boundary: String): Map<String, List<FormPart>> {
    val text = String(body, Charsets.ISO_8859_1)
    val delimiter = "--$boundary"
    val parts = linkedMapOf<String, MutableList<FormPart>>()
    for (chunk in text.split(delimiter).drop(1)) {
        if (chunk.startsWith("--")) break
        val content = chunk.removePrefix("\r\n")
        val headerEnd = content.indexOf("\r\n\r\n")
        if (headerEnd < 0) continue
        val headerLines = content.substring(0, headerEnd).split("\r\n")
        val value = content.substring(headerEnd + 4).removeSuffix("\r\n")
        var name: String? = null
        var fileName: String? = null
        var contentType: String? = null
        for (line in headerLines) {
            val colon = line.indexOf(':')
            if (colon < 0) continue
            val headerName = line.substring(0, colon).trim().lowercase()
            val headerValue = line.substring(colon + 1).trim()
            if (headerName == "content-disposition") {
                name = Regex("(?<![a-z])name=\"([^\"]*)\"").find(headerValue)?.groupValues?.get(1)
                fileName = Regex("filename=\"([^\"]*)\"").find(headerValue)?.groupValues?.get(1)
            } else if (headerName == "content-type") {
                contentType = headerValue
            }
        }
        if (name == null) continue
        parts.getOrPut(name) { mutableListOf() }
            .add(FormPart(name, fileName, contentType, value.toByteArray(Charsets.ISO_8859_1)))
    }
    return parts
}

// Small readers for JSON objects whose members may be absent or null.
internal fun JsonObject.str(name: String): String? =
    get(name)?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }

internal fun JsonObject.int(name: String): Int? =
    get(name)?.takeUnless { it.isJsonNull }?.let { runCatching { it.asInt }.getOrNull() }

internal fun JsonObject.dbl(name: String): Double? =
    get(name)?.takeUnless { it.isJsonNull }?.let { runCatching { it.asDouble }.getOrNull() }

internal fun JsonObject.bool(name: String): Boolean? =
    get(name)?.takeUnless { it.isJsonNull }?.let { runCatching { it.asBoolean }.getOrNull() }

internal fun JsonObject.obj(name: String): JsonObject? =
    get(name)?.takeIf { it.isJsonObject }?.asJsonObject

internal fun JsonObject.list(name: String): List<JsonElement> =
    get(name)?.takeIf { it.isJsonArray }?.asJsonArray?.toList() ?: emptyList()

internal fun JsonObject.objects(name: String): List<JsonObject> =
    list(name).filter { it.isJsonObject }.map { it.asJsonObject }

internal fun JsonObject.ints(name: String): List<Int> =
    list(name).mapNotNull { runCatching { it.asInt }.getOrNull() }

/** Amounts travel as strings with two decimals, as the entities expect. */
internal fun money(value: Double): String = String.format(java.util.Locale.US, "%.2f", value)
