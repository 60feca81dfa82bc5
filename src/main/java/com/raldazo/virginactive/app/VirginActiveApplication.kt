package com.raldazo.virginactive.app

import android.app.Application
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

class VirginActiveApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        startKoin {
            modules(appModule(this@VirginActiveApplication))
        }
    }

    override fun onTerminate() {
        stopKoin()
        super.onTerminate()
    }
}
