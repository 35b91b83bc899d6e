/*
 * Holds only an opcode and, when run, calls one of seven argument-free static tasks: one each on
 * VideoCapturerDevice$1 and VideoCapturerDevice$2, and five on VoIPService.
 */
package org.telegram.messenger.voip;

public final class VoIPStaticDispatchRunnable implements Runnable {
    public final int opcode;
    public VoIPStaticDispatchRunnable(int opcode) {
        this.opcode = opcode;
    }
    @Override
    public void run() {
        final int opcode = this.opcode;
        // For example, opcode 3 calls runPostedTask, while 6 and every value outside 0 to 5 fall
        // to runPendingTask.
        switch (opcode) {
            case 0: {
                VideoCapturerDevice$1.runCapturerTask();
                break;
            }
            case 1: {
                VideoCapturerDevice$2.runCapturerEventTask();
                break;
            }
            case 2: {
                VoIPService.runQueuedTask();
                break;
            }
            case 3: {
                VoIPService.runPostedTask();
                break;
            }
            case 4: {
                VoIPService.runDeferredTask();
                break;
            }
            case 5: {
                VoIPService.runScheduledTask();
                break;
            }
            default: {
                VoIPService.runPendingTask();
                break;
            }
        }
    }
}
