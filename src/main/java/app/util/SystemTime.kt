package app.util

import time.Clock

/** Milliseconds since the epoch, from the wall clock. */
fun systemTimeInMillis(): Long = Clock.currentMillis()
