package di

/** The app's dependency container: a Kodein DI. */
typealias DiContainer = org.kodein.di.DI
