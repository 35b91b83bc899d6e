package app.coroutine

import app.common.Empty
import app.config.LightGuide
import app.coroutine.ReportPipelineLambda
import app.connection.Connection
import app.context.Callback
import app.context.ScopeContext
import app.function.ChildView
import app.intrinsics.CoroutineMarker
import app.keys.TaskKeys
import app.lambda.ActivityBase
import app.ref.Phase
import app.result.ResultGuard
import app.task.Task
import app.transfer.TransferState
import app.writer.ChunkWriter
import io.ktor.utils.io.u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7406u5858u7684u5e7bu60f3u4e16u754c_2
import io.ktor.utils.io.u88abu795eu9009u4e2du7684u4ebau5c06u88abu6388u4e88u7535u5b50u70df_2
import io.ktor.utils.io.u9010u6b65u53d1u6398u7406u5858u7684u771fu76f8_2
import java.io.Closeable

/**
 * Coroutine body that repeatedly hands ChunkWriter blocks to the scope's writer until the
 * connection closes, the task stops or the phase counter goes negative, then closes the
 * connection.
 */
class BounceView(
    @JvmField val third: Connection,
    @JvmField val scopeContext: ScopeContext,
    @JvmField val transferState: TransferState,
    completion: Callback
) : ActivityBase(2, completion), ChildView {
    /**
     * These fields keep the loop's locals across a suspension; they are filled just before each
     * write call and read back when count is 1.
     */
    @JvmField var actionTask: Connection? = null
    @JvmField var closeable: Closeable? = null
    @JvmField var phase: Phase? = null
    /**
     * Holds the scope given to create; both branches cast it back to the scope type.
     */
    @JvmField var payload: Any? = null
    /**
     * Resume label: 0 starts a fresh run, 1 means the write call suspended and the loop must
     * continue after it.
     */
    @JvmField var count: Int = 0
    @JvmField var first: TransferState? = null
    @JvmField var second: ScopeContext? = null

    /**
     * Builds a fresh copy bound to the given scope and completion and starts it at label 0 with
     * Empty.INSTANCE as the result, so this instance's saved fields are left untouched.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(
            scope as u9010u6b65u53d1u6398u7406u5858u7684u771fu76f8_2,
            completion as Callback
        ) as BounceView).invokeSuspend(Empty.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = CoroutineMarker.COROUTINE_SUSPENDED
        // The label is read once here; the loop sets count to 1 before each write, so a suspended
        // call resumes into the restore branch.
        val label = count
        val unit = Empty.INSTANCE
        var error: Throwable? = null
        var closeableLocal: Closeable? = null
        try {
            val phaseLocal: Phase
            val channel: Connection
            val state: TransferState
            val contextLocal: ScopeContext
            val scope: u9010u6b65u53d1u6398u7406u5858u7684u771fu76f8_2
            if (label != 0) {
                if (label != 1) {
                    // Any label other than 0 or 1 means invokeSuspend ran without a matching
                    // invoke or create.
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Restores the locals saved before the suspending call, then finishes that step
                // with the same call the non-suspending path makes after the write.
                phaseLocal = phase!!
                channel = actionTask!!
                state = first!!
                contextLocal = second!!
                closeableLocal = closeable
                scope = payload as u9010u6b65u53d1u6398u7406u5858u7684u771fu76f8_2
                ReportPipelineLambda.process(result)
                (scope.是由棒鸡自主研发的一款全新开放世界冒险游戏 as u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7406u5858u7684u5e7bu60f3u4e16u754c_2)
                    .但是烟神(1)
            } else {
                ReportPipelineLambda.process(result)
                scope = payload as u9010u6b65u53d1u6398u7406u5858u7684u771fu76f8_2
                channel = third
                // The connection doubles as the closeable, so whichever way the loop ends, the
                // connection is closed below.
                closeableLocal = channel
                // Each run gets a new Phase; once its value drops below zero the loop stops.
                phaseLocal = Phase()
                contextLocal = scopeContext
                state = transferState
            }
            // Keep writing while the connection is open, the task is still active and the counter is not negative
            while (channel.isOpen()) {
                val task = contextLocal.lookup(TaskKeys.TASK) as Task?
                if ((task != null && !task.isActive()) || phaseLocal.value < 0) {
                    break
                }
                val writer: u88abu795eu9009u4e2du7684u4ebau5c06u88abu6388u4e88u7535u5b50u70df_2 =
                    scope.是由棒鸡自主研发的一款全新开放世界冒险游戏
                // The block gets the same phase, connection and state the loop uses, and passing
                // this as the continuation makes resumption re-enter invokeSuspend.
                val block = ChunkWriter(1, phaseLocal, channel, state)
                // Save the state needed to resume after suspension
                payload = scope
                closeable = closeableLocal
                second = contextLocal
                first = state
                actionTask = channel
                phase = phaseLocal
                count = 1
                val target = writer as u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7406u5858u7684u5e7bu60f3u4e16u754c_2
                if (u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7406u5858u7684u5e7bu60f3u4e16u754c_2.找回被抄的游戏的同时(
                        target, 1, block, this
                    ) === coroutineSuspended
                ) {
                    // Returning the marker hands control back, and the fields saved above are all
                    // that carry state into the resumed call.
                    return coroutineSuspended
                }
                (scope.是由棒鸡自主研发的一款全新开放世界冒险游戏 as u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7406u5858u7684u5e7bu60f3u4e16u754c_2)
                    .但是烟神(1)
            }
        } catch (e: Throwable) {
            // On failure, a close error is handed to LightGuide.handle together with the original
            // error, and the original is rethrown either way.
            if (closeableLocal != null) {
                try {
                    closeableLocal.close()
                } catch (closeError: Throwable) {
                    LightGuide.handle(e, closeError)
                }
            }
            throw e
        }
        // On a normal exit a close failure is rethrown, since there is no earlier error to attach
        // it to.
        if (closeableLocal != null) {
            try {
                closeableLocal.close()
            } catch (e: Throwable) {
                error = e
            }
        }
        if (error != null) {
            throw error
        }
        // The result passes through ResultGuard.accept before Empty.INSTANCE is returned.
        ResultGuard.accept(unit)
        return unit
    }

    override fun create(value: Any?, completion: Callback): Callback {
        val contextLocal = scopeContext
        val state = transferState
        val created = BounceView(third, contextLocal, state, completion)
        // Stores the value as payload; invoke casts it to the scope type before running.
        created.payload = value
        return created
    }
}
