/*
 * A host activity that builds one fragment from a class name in its launching Intent and lets it
 * fill the whole content area. Component creation is handed to Hilt's ActivityComponentManager,
 * and view models come from Hilt's activity factory wrapped around the default one.
 */
package com.garvevia.base.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Hosts the fragment whose class name the "fragmentClass" extra holds; the other extras become its
 * arguments. It is a Hilt activity, so Hilt fragments attach to it.
 */
class FragmentAttachActivity : AppCompatActivity(), GeneratedComponentManager<Any> {
    /**
     * Lazy, so the manager is built on first request, once the activity exists.
     */
    private val componentManager by lazy { ActivityComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the fragment itself; adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            // A missing extra becomes the string "null", and instantiate then fails.
            val name = intent.getSerializableExtra("fragmentClass").toString()
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, name)
            // The whole extras bundle, fragmentClass entry included, becomes the fragment's
            // arguments.
            fragment.arguments = intent.extras
            // commitNow attaches the fragment before onCreate returns.
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
        }
    }

}
