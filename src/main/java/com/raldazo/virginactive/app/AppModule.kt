/*
 * Declares the Koin graph: one SQL driver and database, DAOs taken from it, settings-backed
 * stores, time helpers, club and class use cases, push helpers and the review request. single
 * entries are built once on first get and then shared; factory entries are built anew on each get.
 * Each get() resolves by the type the constructor parameter asks for, so the order of bindings in
 * the block does not matter.
 */
package com.raldazo.virginactive.app

import android.content.Context
import app.database.AppDatabase
import app.inappreview.InAppReviewRequest
import club.obsania.ClubFilterCollector
import club.obsania.GetClassesForClubs
import club.obsania.GetClubDetails
import club.obsania.GetMaxClassDays
import clubdata.ClassRepository
import clubmodel.Club
import com.squareup.sqldelight.android.AndroidSqliteDriver
import com.squareup.sqldelight.db.SqlDriver
import core.AvailabilityUseCases
import core.RegionConfig
import core.TimeUseCases
import kotlinx.datetime.Clock
import org.koin.dsl.module
import push.PushMessageBuilder
import push.PushTokenRepository
import storage.AppPreferences
import storage.LastFetchedDao
import storage.Session
import storage.Settings
import workouts.seriescatalogue.SeriesCatalogueViewModel

const val DATABASE_NAME = "app.db"
const val SETTINGS_NAME = "settings"

/** The app's classes, joined as the app uses them. */
fun appModule(context: Context) = module {
    single { context }
    // The generated schema callback creates or upgrades the file named by DATABASE_NAME; both
    // AppDatabase and LastFetchedDao receive this one driver.
    single<SqlDriver> { AndroidSqliteDriver(AppDatabase.SchemaCallback.INSTANCE, get(), DATABASE_NAME) }
    single { AppDatabase(get()) }
    // Taken from the single AppDatabase rather than built here.
    single { get<AppDatabase>().clubDao }
    single { get<AppDatabase>().classDao }
    single { LastFetchedDao(get()) }

    // One private preferences file backs all stored settings.
    single { Settings(get<Context>().getSharedPreferences(SETTINGS_NAME, Context.MODE_PRIVATE)) }
    single { AppPreferences(get()) }
    single { Session(get()) }
    single<Clock> { Clock.System }
    single { TimeUseCases(get()) }
    single { AvailabilityUseCases() }
    single { RegionConfig(get()) }

    single { GetClubDetails(get()) }
    single { ClassRepository(get()) }
    single { GetClassesForClubs(get(), get(), get(), get()) }
    // reads the remote features when created, so each caller gets the current ones
    factory { GetMaxClassDays(get(), get(), get()) }
    // parameters: the downstream collector, name, code and excluded ids
    factory { params -> ClubFilterCollector<List<Club>>(params[0], params[1], params[2], params[3]) }
    factory { SeriesCatalogueViewModel(get(), get()) }

    single { PushMessageBuilder() }
    single { PushTokenRepository(get(), get()) }
    // A factory, so each request gets its own instance on the context bound above.
    factory { InAppReviewRequest(get()) }
}
