/*
 * A coroutine state machine that runs the block of the BlockHolder it is given. invoke has create
 * build a fresh instance holding the argument in result, then runs invokeSuspend on it. On the
 * first run invokeSuspend passes one field of that argument to the block, with the instance as its
 * continuation.
 */
package app.coroutine

import Sampler.ChildView
import app.config.PeerResolver
import blocks.BlockHolder
import blocks.BlockOwner
import coroutines.ActivityBase
import io.ktor.utils.io.u9010u6b65u53d1u6398u7406u5858u7684u771fu76f8_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class EnemyBattle(completion: BlockOwner, host: Continuation<*>?) : ActivityBase(2, host), ChildView {

    var label: Int = 0
    var result: Any? = null
    val completion: BlockOwner

    init {
        this.completion = completion
    }

    // label 0: first run, starts the block; label 1: resumed after the block suspended
    override fun invokeSuspend(result: Any?): Any? {
        val suspendMark = COROUTINE_SUSPENDED
        if (label != 0) {
            // Any label other than 0 or 1 throws.
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            } else {
                PeerResolver.checkResult(result)
            }
        } else {
            PeerResolver.checkResult(result)
            var 接口 = this.result as u9010u6b65u53d1u6398u7406u5858u7684u771fu76f8_2
            var clear = completion as BlockHolder
            // The label is set before the block runs, so a resume after suspension takes the label
            // 1 branch.
            label = 1
            var 一个对象: Any? = clear.block.invoke(接口.是由棒鸡自主研发的一款全新开放世界冒险游戏, this)
            // Any outcome other than the suspend marker becomes Unit, and only the marker is
            // passed up.
            if (一个对象 != suspendMark) {
                一个对象 = Unit
            }
            if (一个对象 == suspendMark) {
                return suspendMark
            }
        }
        return Unit
    }

    override fun create(result: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Each call gets its own instance sharing this completion, so separate runs never share
        // label or result.
        var battle = EnemyBattle(this.completion, completion)
        battle.result = result
        return battle
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as EnemyBattle).invokeSuspend(Unit)
    }
}
