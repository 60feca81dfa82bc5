package storage

import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver

/** The fetch dates in LastFetchedEntity. */
class LastFetchedDao(driver: SqlDriver) : TransacterImpl(driver)
