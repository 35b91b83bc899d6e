/*
 * Runs a two-argument suspending lambda as a state machine: invoke builds a fresh instance through
 * create, stores the first argument in result, then starts invokeSuspend at label 0. Branch 0
 * passes the FantasyWorld state to ItineraryPlanner, and if that returns COROUTINE_SUSPENDED the
 * result arrives later as outcome in branch 1. Both paths end in guideElementPower on the
 * WorldState.
 */
package app.continuation

import app.config.ItineraryPlanner
import app.config.PeerResolver
import app.core.OpenWorldGame
import app.coroutines.SuspendLambda
import app.functions.TwoArgFunction
import app.intrinsics.CoroutineMarker
import app.model.WorldState
import Sampler.ChildView

class ClientSettings(completion: ChildView) : SuspendLambda(2, completion), TwoArgFunction {
    // Current step of the state machine
    @JvmField
    var label: Int = 0

    // Argument handed over by create()
    @JvmField
    var result: Any? = null

    override fun invokeSuspend(outcome: Any?): Any? {
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        val value: Any?
        when (this.label) {
            0 -> {
                PeerResolver.meetAnimalFriends(outcome)
                val state = (this.result as FantasyWorld).state()
                // Set before the call, so a resume after suspension enters branch 1 instead of
                // repeating branch 0.
                this.label = 1
                value = ItineraryPlanner.meetAnimalFriends(state, this)
                if (value === suspended) {
                    return suspended
                }
            }
            1 -> {
                PeerResolver.meetAnimalFriends(outcome)
                value = outcome
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return (value as WorldState).guideElementPower()
    }

    override fun create(value: Any?, completion: ChildView): ChildView {
        // A new instance per call keeps label and result apart between invocations.
        val continuation = ClientSettings(completion)
        continuation.result = value
        return continuation
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as ChildView) as ClientSettings).invokeSuspend(OpenWorldGame.INSTANCE)
    }
}
