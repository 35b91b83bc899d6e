/*
 * Reads the first value emitted by a character's data store and stores a copy of its preferences
 * back on that character, written as a resumable state machine. invoke builds a fresh instance
 * through create and runs invokeSuspend, which may return the suspension marker and later be
 * resumed with the read value. guard keeps the character across that suspension.
 */
package game.world

import app.config.PeerResolver
import app.flow.LightGuideView
import app.function.Sampler
import app.marker.SuspendMarker
import app.result.EmptyResult
import app.resume.CompletionHandle
import app.sample.ActivityBase
import app.scope.ReceiverScope
import app.search.indexing.LogEmitter

class DialogClickListener(character: Character, continuation: CompletionHandle?) : ActivityBase(2, continuation), Sampler {

    var guard: Character? = null

    var state: Int = 0

    val scope: Character = character

    /**
     * Runs a new instance rather than this one, so each call starts at state 0 with its own guard.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p1 as ReceiverScope, p2 as CompletionHandle) as DialogClickListener).invokeSuspend(EmptyResult.INSTANCE)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED

        var value = result

        val current: Character?

        // State 0 starts reading the stored values; state 1 resumes once that read has completed.
        when (state) {
            0 -> {
                PeerResolver.throwIfFailure(value)

                current = scope

                val data = scope.dataStore.data
                // Saved because the local current is lost if the read suspends; state 1 restores
                // it from here.
                guard = current
                // Set before awaiting so a later resume takes the branch that skips the read.
                state = 1

                val first = LightGuideView.awaitFirst(data, this)
                if (first === suspended) {
                    return suspended
                }
                value = first
            }
            1 -> {
                current = guard

                PeerResolver.throwIfFailure(value)
            }
            else -> {
                throw IllegalStateException(
                    "call to 'resume' before 'invoke' with coroutine"
                )
            }
        }

        val map: Map<String, Any?> = java.util.Collections.unmodifiableMap((value as LogEmitter).preferencesMap)
        // Copying into a LinkedHashMap gives setPreferences a new map that keeps the emitted entry
        // order.
        val map1 = LinkedHashMap(map)
        Character.setPreferences(current, LogEmitter(map1, true))
        return EmptyResult.INSTANCE
    }

    override fun create(p1: Any?, p2: CompletionHandle): CompletionHandle {
        return DialogClickListener(scope, p2)
    }
}
