/*
 * Checks that the application Robolectric builds from the manifest is MemberApp with Koin already
 * started, shown by the database resolving. It also checks that the launch intent opens
 * MainActivity and that the activity is shown after setup. Finally, PushMessagingService must be
 * the single service for the Firebase messaging action.
 */
package com.raldazo.virginactive.app

import android.content.Intent
import app.database.AppDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun `the manifest's application starts Koin and its launcher activity resumes`() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is MemberApp)
        assertTrue(GlobalContext.get().get<AppDatabase>().clubDao != null)

        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(MainActivity::class.java.name, launcher.component!!.className)
        // setup() takes the activity through create, start, resume and visible.
        val activity = Robolectric.buildActivity(MainActivity::class.java, launcher).setup().get()
        assertTrue(activity.window.decorView.isShown)

        val service = app.packageManager
            .queryIntentServices(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0)
            .single().serviceInfo
        assertEquals(PushMessagingService::class.java.name, service.name)
    }
}
