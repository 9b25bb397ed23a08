/*
 * Styles each activity's window in its pre-create callback, before onCreate runs, then hands the
 * event to the lifecycle interface's default handling.
 */
package app.di

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.garvevia.base.base.ActivityLifecycleAdapter
import ui.WindowStyleHelper

class PreCreateCallbacks(id: Int) :
    ActivityLifecycleAdapter(id), Application.ActivityLifecycleCallbacks {
    override fun onActivityPreCreated(activity: Activity, bundle: Bundle?) {
        WindowStyleHelper.prepareWindow(activity)
        WindowStyleHelper.applyWindowStyle(activity)
        // Both supertypes may declare this method, so the qualified super call picks the interface
        // version.
        super<Application.ActivityLifecycleCallbacks>.onActivityPreCreated(activity, bundle)
    }
}
