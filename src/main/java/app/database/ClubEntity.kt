package app.database

/** A row of ClubEntity, with the columns that the app reads. */
data class ClubEntity(
    val id: Int,
    val name: String,
    val timezone: String?,
)
