/*
 * Checks that the VIP purchase screen, opened while the backend URL property points at a local
 * address with no server, shows the load-failure toast and leaves goodsList null. The class
 * teardown restores the property from BackendServer.start(), so test classes that run later reach
 * a backend again.
 */
package com.fentavel.mypt.module.mine.vip

import backend.BackendServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The VIP purchase screen with no backend answering at its address. */
@RunWith(RobolectricTestRunner::class)
class BuyVipLoadFailureTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun noBackend() {
            System.setProperty(BackendServer.URL_PROPERTY, "http://127.0.0.1:9")
        }

        @AfterClass
        @JvmStatic
        fun backendBack() {
            System.setProperty(BackendServer.URL_PROPERTY, BackendServer.start())
        }
    }

    @Test
    fun aFailedGoodsLoadToasts() {
        val activity = BuyVipActivityTest.open().get()
        assertEquals("获取会员权益列表失败，请稍后再试", ShadowToast.getTextOfLatestToast())
        assertEquals(null, activity.viewModel.goodsList.value)
    }
}
