/*
 * Applies one ID card action to the state holder; Reload does nothing.
 */
package app.viewmodel

suspend fun StateSource.collectIdCardState(action: IdCardAction, state: StateHolder) {
    when(action) {
        IdCardAction.Load -> load(state)
        IdCardAction.Reload -> {}
        IdCardAction.Reset -> {
            // Move the buffer indices past the currently buffered values
            synchronized(state) {
                // Holding the lock on state keeps head and counts from changing between the reads
                // and the update.
                state.updateIndices(state.head() + state.replayCount, state.collectorIndex, state.head() + state.replayCount, state.head() + state.replayCount + state.bufferCount)
            }
        }
    }
}
