package app.di

import android.content.pm.ApplicationInfo
import app.weldedex.WeldedexClient
import com.garvevia.base.di.BaseEntryPoint

class AppComponent3(
    val contextHolder: com.bumptech.glide.manager.o_2,
    val applicationModule: WeldedexClient
) :
    BaseEntryPoint,
    AppEntryPoint,
    g8.a_2,
    dagger.hilt.android.internal.managers.d,
    k8.a_2 {
    val self: AppComponent3 = this
    val baseUrl: l8.c = l8.a_2.a(SwitchingProvider(this, 3))
    val okHttpClient: l8.c = l8.a_2.a(SwitchingProvider(this, 4))
    val gson: l8.c = l8.a_2.a(SwitchingProvider(this, 5))
    val retrofit: l8.c = l8.a_2.a(SwitchingProvider(this, 2))
    val apiService: l8.c = l8.a_2.a(SwitchingProvider(this, 1))
    val config: l8.c = l8.a_2.a(SwitchingProvider(this, 0))
    val settingsConfig: l8.c = l8.a_2.a(SwitchingProvider(this, 6))
    val gromoreAds: l8.c = l8.a_2.a(SwitchingProvider(this, 8))
    val defaultAdConfig: l8.c = l8.a_2.a(SwitchingProvider(this, 9))
    val adConfig: l8.c = l8.a_2.a(SwitchingProvider(this, 7))
    val qqLogin: l8.c = l8.a_2.a(SwitchingProvider(this, 10))
    val loginApi: l8.c = l8.a_2.a(SwitchingProvider(this, 12))
    val wechatLogin: l8.c = l8.a_2.a(SwitchingProvider(this, 11))
    val alipayPay: l8.c = l8.a_2.a(SwitchingProvider(this, 13))
    val appDatabase: l8.c = l8.a_2.a(SwitchingProvider(this, 15))
    val appDao: l8.c = l8.a_2.a(SwitchingProvider(this, 14))

    val isDebuggable: Boolean
        get() {
            val context = contextHolder.b
            com.bumptech.glide.c.b(context)
            return try {
                context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
            } catch (e: Exception) {
                false
            }
        }
}
