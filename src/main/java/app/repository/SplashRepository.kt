package app.repository

import app.repository.remote.RemoteDataSource

/**
 * The splash screen's repository (Koin: SplashRepository → BKSplashViewModel).
 */
class SplashRepository(
    private val splashRemoteDataSource: RemoteDataSource
)
