/*
 * Defers handling of a string for a VoIPService: run() sends it to handleTextTask for opcode 0, or
 * to handleTextUpdate for any other opcode.
 */
package org.telegram.messenger.voip;

public final class VoIPServiceStringRunnable implements Runnable {
    public final VoIPService service;
    public final String text;
    public final int opcode;
    public VoIPServiceStringRunnable(VoIPService service, String text, int opcode) {
        this.opcode = opcode;
        this.service = service;
        this.text = text;
    }
    @Override
    public void run() {
        final int opcode = this.opcode;
        final String text = this.text;
        final VoIPService service = this.service;
        // The text is passed through as given, so a null string reaches the handler unchanged.
        switch (opcode) {
            case 0: {
                VoIPService.handleTextTask(service, text);
                break;
            }
            default: {
                VoIPService.handleTextUpdate(service, text);
                break;
            }
        }
    }
}
