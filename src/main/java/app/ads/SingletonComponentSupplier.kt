/*
 * Each get() call builds a new SingletonComponentImpl. It is made from a ContextHolder of the same
 * kind that holds the application, plus an ApdidClient of that kind.
 */
package app.ads

import android.app.Application
import app.di.SingletonComponentImpl
import app.apdid.ApdidClient
import com.bumptech.glide.manager.ContextHolder
import dagger.hilt.android.internal.managers.ComponentSupplier

/** Supplies the singleton component to the application's component manager. */
class SingletonComponentSupplier(private val kind: Int, private val app: Application) : ComponentSupplier {
    override fun get(): Any = SingletonComponentImpl(ContextHolder(kind).also { it.context = app }, ApdidClient(kind))
}
