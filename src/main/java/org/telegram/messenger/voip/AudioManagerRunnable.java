/*
 * Defers one of three AudioManager operations so it can run later as a Runnable. The constructor
 * stores the manager and an opcode, and run() uses the opcode to pick the static handler that
 * receives the manager.
 */
package org.telegram.messenger.voip;

import android.media.AudioManager;

public final class AudioManagerRunnable implements Runnable {
    public final AudioManager manager;
    public final int opcode;
        public AudioManagerRunnable(AudioManager manager, int opcode) {
            this.opcode = opcode;
            this.manager = manager;
        }
        @Override
        public void run() {
            final int opcode = this.opcode;
            final AudioManager manager = this.manager;
            // Opcodes 0 and 1 select fixed handlers, and any other value, negatives included,
            // falls to updateAudioManager.
            switch (opcode) {
                case 0: {
                    VoIPService$1.runAudioManagerTask(manager);
                    break;
                }
                case 1: {
                    VoIPService.applyAudioManager(manager);
                    break;
                }
                default: {
                    VoIPService.updateAudioManager(manager);
                    break;
                }
            }
        }
}
