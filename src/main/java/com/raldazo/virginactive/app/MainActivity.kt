package com.raldazo.virginactive.app

import android.app.Activity

/** The launcher screen, and the target of a notification tap. */
class MainActivity : Activity()
