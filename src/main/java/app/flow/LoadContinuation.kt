/*
 * Lets a ColorPreferenceListener suspend while its repository loads the given AppState.
 */
package app.flow

import app.state.AppState

/**
 * The result type is whatever repository.load returns, unchanged.
 */
suspend fun ColorPreferenceListener.loadContinuation(loader: AppState) = repository.load(loader)
