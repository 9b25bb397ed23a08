/*
 * Supplies every app-wide dependency through one provider class: the switch id picks the branch,
 * and each call to get runs that branch again and builds a new object. Branches get their inputs
 * from the component's providers and its context holder. The network chain runs from a base URL
 * string, an OkHttpClient and a Gson to a Retrofit, which then creates BaseApi and LoginApi. Those
 * APIs feed the config, login and pay objects. The Room database feeds the PhotoDao branch. An id
 * with no branch throws AssertionError carrying that id.
 */
package app.di

import androidx.room.Room
import androidx.room.RoomDatabase
import app.ads2.AdHelper
import app.ads2.StubAdHelper
import com.garvevia.ad.gromore.GroMoreAdHelper
import com.garvevia.base.config.Config
import com.garvevia.base.config.SettingsConfig
import com.garvevia.base.data.net.BaseApi
import com.garvevia.base.data.net.BooleanTypeAdapter
import com.garvevia.base.di.ApiCallAdapterFactory
import com.garvevia.base.di.HttpLogger
import okhttp3.logging.HttpLoggingInterceptor
import com.garvevia.login.qq.QQLogin
import com.garvevia.login.wechat.WechatLogin
import com.garvevia.pay.alipay.AlipayPay
import com.google.common.collect.ImmutableSet
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.fentavel.mypt.data.db.AppDatabase
import data.photo.PhotoDao
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import login.LoginApi
import okhttp3.OkHttpClient
import retrofit2.Retrofit

// Creates the dependency that belongs to the given switch id.
class SwitchingProvider(
    val component: SingletonComponentImpl,
    val switchId: Int
) : dagger.internal.Provider<Any> {
    /**
     * Results are returned as Any, so callers must cast to the type their branch produces, as the
     * branches here do with the component's providers.
     */
    override fun get(): Any {
        return when (switchId) {
            0 -> {
                val baseApi = component.apiService.get() as BaseApi
                val context = component.contextHolder.context
                // checkNotNullFromProvides throws if the value is null, so a missing context fails
                // here and not later inside Config.
                dagger.internal.Preconditions.checkNotNullFromProvides(context)
                Config(baseApi, context)
            }

            1 -> {
                val retrofit = component.retrofit.get() as Retrofit
                val baseApi = retrofit.create(BaseApi::class.java)
                dagger.internal.Preconditions.checkNotNullFromProvides(baseApi)
                baseApi
            }

            2 -> {
                val baseUrl = component.baseUrl.get() as String
                val okHttpClient = component.okHttpClient.get() as OkHttpClient
                val gson = component.gson.get() as Gson
                // Retrofit tries converter factories in the order they are added. Scalars comes
                // first, so String and primitive bodies are read as plain text and all other types
                // go to Gson. The two call adapter factories are also tried in the order they are
                // added.
                Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(retrofit2.converter.scalars.ScalarsConverterFactory.create())
                    .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(ApiCallAdapterFactory(1))
                    .addCallAdapterFactory(ApiCallAdapterFactory(0))
                    .client(okHttpClient)
                    .build()
            }

            // A JVM system property can override the backend base URL, and the literal is used
            // only when the property is unset.
            3 -> System.getProperty("mypt.backend.url", "http://203.0.113.10:3001")

            4 -> {
                val debuggable = component.isDebuggable
                val builder = OkHttpClient.Builder()
                val logger = HttpLogger()
                // The logger is switched on and the interceptor level is set from the same
                // debuggable flag. Debug builds log full request and response bodies, and other
                // builds log nothing.
                logger.enabled = debuggable
                val interceptor = HttpLoggingInterceptor(logger)
                interceptor.level = if (debuggable) {
                    HttpLoggingInterceptor.Level.BODY
                } else {
                    HttpLoggingInterceptor.Level.NONE
                }
                builder.addInterceptor(interceptor)
                // Only the connect timeout is set here, so read and write timeouts keep OkHttp's
                // defaults.
                builder.connectTimeout(10L, TimeUnit.SECONDS)
                builder.build()
            }

            // Gson is given a Boolean type adapter factory, so boolean values are read and written
            // through BooleanTypeAdapter and not Gson's built-in handling.
            5 -> GsonBuilder()
                .registerTypeAdapterFactory(
                    com.google.gson.internal.bind.TypeAdapters.newFactory(Boolean::class.java, Boolean::class.java, BooleanTypeAdapter(0))
                )
                .create()

            6 -> {
                val baseApi = component.apiService.get() as BaseApi
                val context = component.contextHolder.context
                dagger.internal.Preconditions.checkNotNullFromProvides(context)
                SettingsConfig(baseApi, context)
            }

            7 -> {
                // The set holds the GroMore helper. When the set has an element, it takes the
                // place of the stub default, and the stub is kept only when the set is empty.
                val adConfigs = ImmutableSet.of(component.gromoreAds.get() as AdHelper)
                var adHelper: AdHelper = component.defaultAdConfig.get() as StubAdHelper
                // A configured ad helper takes the place of the default one.
                val configured = adConfigs.firstOrNull()
                if (configured != null) {
                    adHelper = configured
                }
                dagger.internal.Preconditions.checkNotNullFromProvides(adHelper)
                adHelper
            }

            8 -> GroMoreAdHelper()
            9 -> StubAdHelper()
            10 -> {
                // The Application is resolved from the held context before it is null-checked and
                // passed to the login object.
                val application = dagger.hilt.android.internal.Contexts.getApplication(component.contextHolder.context)
                dagger.internal.Preconditions.checkNotNullFromProvides(application)
                val baseApi = component.apiService.get() as BaseApi
                QQLogin(application, baseApi)
            }

            11 -> {
                val application = dagger.hilt.android.internal.Contexts.getApplication(component.contextHolder.context)
                dagger.internal.Preconditions.checkNotNullFromProvides(application)
                val loginApi = component.loginApi.get() as LoginApi
                val baseApi = component.apiService.get() as BaseApi
                WechatLogin(application, loginApi, baseApi)
            }

            12 -> {
                val retrofit = component.retrofit.get() as Retrofit
                val loginApi = retrofit.create(LoginApi::class.java)
                dagger.internal.Preconditions.checkNotNullFromProvides(loginApi)
                loginApi
            }

            13 -> {
                val baseApi = component.apiService.get() as BaseApi
                AlipayPay(baseApi)
            }

            14 -> {
                val database = component.appDatabase.get() as AppDatabase
                val dao: PhotoDao = database.photoDao()
                dagger.internal.Preconditions.checkNotNullFromProvides(dao)
                dao
            }

            15 -> {
                val context = component.contextHolder.context
                dagger.internal.Preconditions.checkNotNullFromProvides(context)
                val debuggable = component.isDebuggable
                // Debug builds use TRUNCATE journaling, and other builds use write-ahead logging,
                // on a database file named "AppDatabase.db".
                val builder = Room.databaseBuilder(context, AppDatabase::class.java, "AppDatabase.db")
                    .setJournalMode(
                        if (debuggable) RoomDatabase.JournalMode.TRUNCATE
                        else RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING
                    )
                if (debuggable) {
                    // A query callback is added only in debug builds. It runs on a single-thread
                    // executor, and a new executor is created each time this branch runs.
                    builder.setQueryCallback(androidx.media3.exoplayer.source.chunk.QueryLogCallback(16), Executors.newSingleThreadExecutor())
                }
                val database = builder.build()
                dagger.internal.Preconditions.checkNotNullFromProvides(database)
                database
            }

            else -> throw AssertionError(switchId)
        }
    }
}
