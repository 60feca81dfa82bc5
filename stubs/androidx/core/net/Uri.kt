package androidx.core.net

import android.net.Uri

/** Stand-in for androidx.core's toUri, which is not served here. */
fun String.toUri(): Uri = Uri.parse(this)
