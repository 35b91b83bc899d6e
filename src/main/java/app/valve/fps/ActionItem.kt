@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.valve.fps

import app.callbacks.ResponseCallback
import app.game.Character
import app.requests.RequestManager
import app.valve.rpg.AnimalFriend
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import org.telegram.tgnet.TLRPC.TL_contacts_resolveUsername

internal class ActionItem(
    val scope: AnimalFriend,
    val username: TL_contacts_resolveUsername,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Character, Continuation<Unit>, Any?> {

    var label = 0

    /**
     * Each call builds a fresh instance, so label starts at 0 and calls never share state.
     */
    override fun invoke(p1: Character, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as ActionItem).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.throwOnFailure()
                val account = (scope.accountHolder!! as AccountHolder).account
                // Look up the request manager for this account, creating it on first use
                val requests = synchronized(RequestManager::class.java) {
                    val instances = RequestManager.instances
                    var instance = instances[account]
                    if (instance == null) {
                        instance = RequestManager(account)
                        instances[account] = instance
                    }
                    instance
                }
                val callback = ResponseCallback(4, scope)
                // The label must be set before the call, so a later resume continues in state 1
                // rather than sending the request again.
                label = 1
                if (requests.sendRequest(username, 0, callback, this) === suspended) {
                    return suspended
                }
            }

            // Reached on resume after sendRequest suspended; a failed request is rethrown here.
            1 -> {
                result.throwOnFailure()
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ActionItem(scope, username, completion as Continuation<Any?>)
}
