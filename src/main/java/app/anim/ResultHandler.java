/*
 * Routes a request result to work posted on the UI thread for a ChatFragment2, with the taskId
 * chosen at construction deciding the follow-up. Ids 0 and 1 post a FragmentTask only when the
 * request succeeds. Id 1 first hands the Scenario's fields to the Account2 instance keyed by the
 * fragment's own taskId. Ids 2 to 4 forward the response to callback tasks, and any other id posts
 * FragmentTask 2 whatever the outcome.
 */
package app.anim;

import org.telegram.tgnet.RequestDelegate;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.RequestCallbackTask;

import core.Account2;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;
import org.telegram.tgnet.TLObject;
import app.protocol.Scenario;

public final class ResultHandler implements RequestDelegate {
    public final int taskId;
    public final ChatFragment2 target;

    public ResultHandler(ChatFragment2 fragment, int taskId) {
        this.taskId = taskId;
        this.target = fragment;
    }

    // Each taskId selects which follow-up task is posted with the request result.
    @Override
    public final void run(final TLObject response, final TLRPC.TL_error tl_error) {
        switch (taskId) {
            case 0: {
                final ChatFragment2 fragment = target;
                // The response body is ignored here, and an error is dropped without any task
                // being posted.
                if (tl_error == null) {
                    Dispatcher.runOnUiThread(new FragmentTask(fragment, 0));
                }
                return;
            }
            case 1: {
                final ChatFragment2 fragment = target;
                // A response that is not a Scenario throws ClassCastException, and a null response
                // skips both steps.
                final Scenario scenario = (Scenario) response;
                if (scenario != null) {
                    // This call runs on the calling thread and finishes before FragmentTask 1 is
                    // queued. The account is chosen by the fragment's taskId, not by this
                    // handler's taskId.
                    Account2.getInstance(fragment.taskId)
                            .processResult(scenario.taskId, scenario.target, scenario.data, false, scenario.extras);
                    Dispatcher.runOnUiThread(new FragmentTask(fragment, 1));
                }
                return;
            }
            case 2: {
                final ChatFragment2 fragment = target;
                // Only this case passes tl_error along; cases 3 and 4 forward the response alone.
                Dispatcher.runOnUiThread(new RequestCallbackTask(3, fragment, response, tl_error));
                return;
            }
            case 3: {
                final ChatFragment2 fragment = target;
                // Cases 3 and 4 differ only in the mode passed to ResponseTask, 1 here and 0
                // below.
                Dispatcher.runOnUiThread(new ResponseTask(fragment, response, 1));
                return;
            }
            case 4: {
                final ChatFragment2 fragment = target;
                Dispatcher.runOnUiThread(new ResponseTask(fragment, response, 0));
                return;
            }
            default: {
                final ChatFragment2 fragment = target;
                // This case runs whether or not the request failed, and it ignores both the
                // response and the error.
                Dispatcher.runOnUiThread(new FragmentTask(fragment, 2));
                return;
            }
        }
    }
}
