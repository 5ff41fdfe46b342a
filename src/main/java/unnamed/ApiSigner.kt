/*
 * Signs outgoing API requests and checks signed responses. On the request side, encryptBody
 * encrypts the JSON body with a per-request random key. buildNonce encrypts that random key plus
 * the nonce with the shared key. buildSignature hashes the origin, the shared key and a hash of
 * the encrypted body. verifyResponse works the other way: it decrypts X-KEY into a random key and
 * a nonce, recomputes the response signature, compares the nonces and only then decrypts the body;
 * either mismatch yields ERROR_JSON.
 */
package unnamed

import android.util.Base64
import com.teldalio.common.R
import com.teldalio.common.bo.HttpErrorData
import com.teldalio.common.bo.HttpResult
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

/**
 * API 请求签名、NONCE 构建与响应数据校验。
 */
object ApiSigner {

    /**
     * This constant is true, so the encrypted branches are the ones taken; the "NONCE" result and
     * the plain-body paths apply only when it is false.
     */
    private val ENCRYPTION_ENABLED = true
    /**
     * This is a fixed failure result with error code -102 and a localized message, built once when
     * the object initializes.
     */
    val ERROR_RESULT =
        HttpResult(statusCode = 0, errorData = HttpErrorData(-102, ResourceUtils.getString(R.string.base_api_response_data_error)))
    /**
     * It is serialized once. verifyResponse returns this string in place of decrypted data when a
     * check fails, so callers receive a String either way.
     */
    val ERROR_JSON = ERROR_RESULT.toJson()

    @JvmStatic
    fun encryptBody(encryptRandomKey: String, requestJson: String): ByteArray? {
        // An empty JSON body gives null rather than an encrypted empty string, so callers must
        // handle a null body.
        if (requestJson.isEmpty()) {
            return null
        }
        return encrypt(encryptRandomKey, requestJson)
    }

    /**
     * 构建请求 NONCE（X-APP-NONCE）
     */
    @JvmStatic
    fun buildNonce(encryptRandomKey: String, xAppNonce: String, encryptKey: String) =
        if (ENCRYPTION_ENABLED) Base64.encodeToString(
            encrypt(encryptKey, encryptRandomKey + xAppNonce), Base64.NO_WRAP
        ) else "NONCE"

    /**
     * 构建请求签名
     */
    @JvmStatic
    fun buildSignature(
        headerOrigin: String,
        encryptRandomKey: String,
        encryptKey: String,
        requestBody: String?,
    ): String {
        // A non-empty body is encrypted with the random key, Base64-encoded without line breaks
        // and then SHA-1 hashed. A null or empty body becomes "", so the signature reduces to
        // SHA-1(headerOrigin + encryptKey).
        val body: String = if (requestBody.isNullOrEmpty()) "" else if (ENCRYPTION_ENABLED) HashUtils.sha1(
            Base64.encodeToString(encrypt(encryptRandomKey, requestBody), Base64.NO_WRAP)
        ) else requestBody
        return HashUtils.sha1(headerOrigin + encryptKey + body)
    }

    /**
     * 验证响应数据
     */
    @JvmStatic
    fun verifyResponse(
        responseXSig: String,
        responseXKey: String,
        responseBody: ByteArray,
        encryptKey: String,
        requestXSig: String,
        requestXAppNonce: String,
        requestXDevTime: String,
    ): String {
        // Part 1. Decrypt response key => Get RandomKey + AppNonce
        val responseKeyBody = Base64.decode(responseXKey, Base64.NO_WRAP)
        // The plaintext is split into 16-character pieces: the first is the random key and the
        // second is the echoed nonce. A plaintext of 16 characters or fewer has no second piece,
        // and body[1] then throws.
        val body = decrypt(encryptKey, responseKeyBody).chunked(16)
        val responseRandomKey = body[0]
        val responseXAppNonce = body[1]

        // Part 2. Check response X-SIG
        val randomKeySign = HashUtils.sha1(responseRandomKey)
        // The capacity is only a size hint; StringBuilder grows if the joined text is longer.
        val responseJointValue = StringBuilder(
            responseXSig.length + responseBody.size + randomKeySign.length + requestXAppNonce.length + 5
        )
        // X-SIG holds two 40-character SHA-1 hex values back to back. The first goes into the
        // joined string, and the second is compared with the recomputed hash.
        val parts = responseXSig.chunked(40)
        val originXSig = parts[0]
        val responseSig = parts[1]
        // The joined text is originXSig;requestXSig;SHA1(randomKey);nonce;devTime;bodyPart. Any
        // change to the field order or the separators changes checkSign.
        responseJointValue.apply {
            append(originXSig)
            append(";")
            append(requestXSig)
            append(";")
            append(randomKeySign)
            append(";")
            append(requestXAppNonce)
            append(";")
            append(requestXDevTime)
            append(";")
            // A non-empty body is hashed over its Base64 form, as in buildSignature. An empty body
            // adds "" through the UTF-8 branch.
            if (ENCRYPTION_ENABLED && responseBody.isNotEmpty()) {
                append(HashUtils.sha1(Base64.encodeToString(responseBody, Base64.NO_WRAP)))
            } else {
                append(String(responseBody, StandardCharsets.UTF_8))
            }
        }
        val checkSign = HashUtils.sha1(responseJointValue.toString())

        if (checkSign != responseSig) {
            return ERROR_JSON
        }

        // Part 3. Check response X-APP-NONCE
        if (responseXAppNonce != requestXAppNonce) return ERROR_JSON
        // The body is decrypted with the random key recovered from X-KEY, and only after both the
        // signature and the nonce match.
        return decrypt(responseRandomKey, responseBody)
    }

    fun isEnabled() = ENCRYPTION_ENABLED

    /**
     * 按 [charset] 转换为字节数组，[charset] 为空时使用 UTF-8
     */
    fun toBytes(sequence: CharSequence?, charset: Charset?): ByteArray? {
        if (sequence == null) {
            return null
        }
        return if (charset == null) {
            // Kotlin's toByteArray() without arguments uses UTF-8, matching the documented
            // default.
            sequence.toString().toByteArray()
        } else {
            sequence.toString().toByteArray(charset)
        }
    }

    @Suppress("NOTHING_TO_INLINE")
    private inline fun encrypt(key: String?, content: String?): ByteArray {
        return CryptoUtils.encrypt(toBytes(content, StandardCharsets.UTF_8), key)
    }

    @Suppress("NOTHING_TO_INLINE")
    private inline fun decrypt(key: String?, content: ByteArray): String {
        return CryptoUtils.decrypt(content, key)
    }
}
