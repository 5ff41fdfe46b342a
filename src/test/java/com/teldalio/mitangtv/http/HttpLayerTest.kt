package com.teldalio.mitangtv.http

import android.os.Looper
import com.teldalio.common.bo.HttpErrorData
import com.teldalio.common.bo.HttpResult
import com.teldalio.mitangtv.data.bo.PushSetDataBo
import com.teldalio.mitangtv.data.bo.SignInBo
import com.teldalio.mitangtv.data.bo.YesOrNoEnum
import com.teldalio.mitangtv.host.TestBackend
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AccountApi
import unnamed.DeviceRepository
import unnamed.TokenStore
import unnamed.httpRequest

/** The request DSL against the replacement backend: success, the envelope's error, retry. */
// A plain Application: the layer needs no more of the app than its settings storage.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HttpLayerTest {

    @Before
    fun setUp() {
        TestBackend.start()
        TokenStore.clear()
    }

    /** Runs the main looper (where the DSL's callbacks land) until done() or 10 s. */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("timed out", done())
    }

    @Test
    fun successReachesSuccessAndFinishBlocks() {
        var signIn: SignInBo? = null
        var finished = false
        httpRequest<HttpResult<SignInBo>> {
            loader { AccountApi.deviceLogin("device-success") }
            onSuccess { signIn = it.result }
            finish { finished = true }
        }
        waitFor { finished }
        assertEquals(YesOrNoEnum.YES, signIn!!.meUserInfo.tourist)
        assertTrue(signIn!!.tokenData.tokenStr.isNotEmpty())
    }

    @Test
    fun envelopeErrorReachesErrorBlockAndRefreshesLogin() {
        TokenStore.setToken("not-a-token")
        var error: HttpErrorData? = null
        httpRequest({
            setLoader { DeviceRepository.getPushSet() }
            setErrorCallback { error = it }
        }, false)
        waitFor { error != null }
        assertEquals(101005, error!!.code)
        // 101005 logs the device in again, so the stale token is replaced.
        waitFor { TokenStore.hasToken() }
        assertNotEquals("not-a-token", TokenStore.getToken())
    }

    @Test
    fun retryRunsTheCallAgainUntilItSucceeds() {
        var attempts = 0
        var succeeded = false
        httpRequest<HttpResult<PushSetDataBo>> {
            loader = {
                httpRetry({
                    attempts++
                    // The first attempt has no token and is refused; the second logs in first.
                    if (attempts == 2) {
                        TokenStore.setToken(AccountApi.deviceLogin("device-retry").result.tokenData.tokenStr)
                    }
                    DeviceRepository.getPushSet()
                }, 2, 10)
            }
            successCallback = { succeeded = true }
        }
        waitFor { succeeded }
        assertEquals(2, attempts)
    }

    @Test
    fun deviceGroupParsesAppConfig() = runBlocking {
        val result = DeviceRepository.getAppConfig()
        assertTrue(result.isSuccess())
        assertNotNull(result.result)
    }
}
