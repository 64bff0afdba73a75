package app.repository

import app.repository.remote.RemoteDataSource

/**
 * The main screen's repository (Koin: MainRepository → BKMainViewModel).
 */
class MainRepository(
    private val mainRemoteDataSource: RemoteDataSource
)
