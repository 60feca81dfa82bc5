/*
 * Starts Koin with appModule on application create, before anything can resolve from it, and stops
 * it on terminate.
 */
package com.raldazo.virginactive.app

import android.app.Application
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

class MemberApp : Application() {

    override fun onCreate() {
        super.onCreate()
        startKoin {
            modules(appModule(this@MemberApp))
        }
    }

    override fun onTerminate() {
        stopKoin()
        super.onTerminate()
    }
}
