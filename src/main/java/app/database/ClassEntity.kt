package app.database

/** A row of ClassEntity, with the columns that the app reads. */
data class ClassEntity(
    val clubId: Int,
    val name: String,
    val sessionDate: String,
    val classTime: String,
)
