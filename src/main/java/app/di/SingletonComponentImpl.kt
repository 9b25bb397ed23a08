/*
 * Serves as the application-wide component, built from a context holder and an ApdidClient. It
 * exposes shared objects through providers that all call back into this instance by numeric id.
 * Each provider is wrapped in DoubleCheck, so its first get() builds the object and later calls
 * return that same object. The retained-component builder starts the chain down to activity,
 * fragment and view-model components.
 */
package app.di

import android.content.pm.ApplicationInfo
import app.apdid.ApdidClient
import com.garvevia.base.di.BaseEntryPoint
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.DoubleCheck
import dagger.internal.Provider

class SingletonComponentImpl(
    val contextHolder: com.bumptech.glide.manager.ContextHolder,
    val applicationModule: ApdidClient
) : generated.AppComponentImpl(),
    AppComponent,
    BaseEntryPoint,
    AppEntryPoint,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    GeneratedComponent {
    val self: SingletonComponentImpl = this
    /**
     * The id alone picks what a SwitchingProvider builds, so ids must stay distinct across these
     * fields. Nothing is built while the fields initialise: a provider runs only on its first
     * get().
     */
    val baseUrl: Provider<Any> = DoubleCheck.provider(SwitchingProvider(this, 3))
    val okHttpClient: Provider<Any> = DoubleCheck.provider(SwitchingProvider(this, 4))
    val gson: Provider<Any> = DoubleCheck.provider(SwitchingProvider(this, 5))
    val retrofit: Provider<Any> = DoubleCheck.provider(SwitchingProvider(this, 2))
    val apiService: Provider<Any> = DoubleCheck.provider(SwitchingProvider(this, 1))
    val config: Provider<Any> = DoubleCheck.provider(SwitchingProvider(this, 0))
    val settingsConfig: Provider<Any> = DoubleCheck.provider(SwitchingProvider(this, 6))
    val gromoreAds: Provider<Any> = DoubleCheck.provider(SwitchingProvider(this, 8))
    val defaultAdConfig: Provider<Any> = DoubleCheck.provider(SwitchingProvider(this, 9))
    /**
     * adConfig, qqLogin and wechatLogin are not declared in this class, so they are inherited
     * properties. Init blocks and property initialisers run in source order, which places their
     * assignment between the neighbouring fields.
     */
    init { adConfig = DoubleCheck.provider(SwitchingProvider(this, 7)) }
    init { qqLogin = DoubleCheck.provider(SwitchingProvider(this, 10)) }
    val loginApi: Provider<Any> = DoubleCheck.provider(SwitchingProvider(this, 12))
    init { wechatLogin = DoubleCheck.provider(SwitchingProvider(this, 11)) }
    val alipayPay: Provider<Any> = DoubleCheck.provider(SwitchingProvider(this, 13))
    val appDatabase: Provider<Any> = DoubleCheck.provider(SwitchingProvider(this, 15))
    val appDao: Provider<Any> = DoubleCheck.provider(SwitchingProvider(this, 14))

    /**
     * Computed on every read, never cached.
     */
    val isDebuggable: Boolean
        get() {
            val context = contextHolder.context
            // Throws if the holder's context was never assigned, so the holder must be filled
            // before this property is read.
            dagger.internal.Preconditions.checkNotNullFromProvides(context)
            return try {
                // In Kotlin an infix `and` binds tighter than `!=`, so this reads (flags and
                // FLAG_DEBUGGABLE) != 0. A build without that bit gives 0, hence false; an
                // exception while reading the flags also gives false.
                context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
            } catch (e: Exception) {
                false
            }
        }

    /**
     * The empty set supplies no flag value, so FragmentGetContextFix falls back to its own
     * default.
     */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

    override fun retainedComponentBuilder() = object : ActivityRetainedComponentBuilder {
        // The holder is discarded; returning the builder itself lets the call chain into build().
        override fun savedStateHandleHolder(holder: SavedStateHandleHolder) = this

        // Every call makes a new retained component that points back to this singleton.
        override fun build() = ActivityRetainedComponent(this@SingletonComponentImpl)
    }
}
