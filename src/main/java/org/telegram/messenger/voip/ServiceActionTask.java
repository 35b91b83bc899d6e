/*
 * Maps an integer mode to one of the numbered static runServiceTask methods of VoIPService, so
 * that a single Runnable class stands in for many separate tasks on a service. The constructor
 * only stores the service and the mode, and run() makes the selection each time it is called.
 */
package org.telegram.messenger.voip;

// Runs one of the VoIPService task handlers, selected by mode.
public final class ServiceActionTask implements Runnable {
    /**
     * Task numbers 0 through 28 each have their own case. Any value outside that range, negatives
     * included, is not rejected and runs runServiceTaskDefault.
     */
    public final int mode;
    public final VoIPService service;
    public ServiceActionTask(final VoIPService svc, final int md) {
        mode = md;
        service = svc;
    }

    @Override
    public final void run() {
        // The mode is read on every call, so an instance posted more than once repeats the same
        // task each time.
        switch (mode) {
            case 0 -> VoIPService.runServiceTask0(service);
            case 1 -> VoIPService.runServiceTask1(service);
            case 2 -> VoIPService.runServiceTask2(service);
            case 3 -> VoIPService.runServiceTask3(service);
            case 4 -> VoIPService.runServiceTask4(service);
            case 5 -> VoIPService.runServiceTask5(service);
            case 6 -> VoIPService.runServiceTask6(service);
            case 7 -> VoIPService.runServiceTask7(service);
            case 8 -> VoIPService.runServiceTask8(service);
            case 9 -> VoIPService.runServiceTask9(service);
            case 10 -> VoIPService.runServiceTask10(service);
            case 11 -> VoIPService.runServiceTask11(service);
            case 12 -> VoIPService.runServiceTask12(service);
            case 13 -> VoIPService.runServiceTask13(service);
            case 14 -> VoIPService.runServiceTask14(service);
            case 15 -> VoIPService.runServiceTask15(service);
            case 16 -> VoIPService.runServiceTask16(service);
            case 17 -> VoIPService.runServiceTask17(service);
            case 18 -> VoIPService.runServiceTask18(service);
            case 19 -> VoIPService.runServiceTask19(service);
            case 20 -> VoIPService.runServiceTask20(service);
            case 21 -> VoIPService.runServiceTask21(service);
            case 22 -> VoIPService.runServiceTask22(service);
            case 23 -> VoIPService.runServiceTask23(service);
            case 24 -> VoIPService.runServiceTask24(service);
            case 25 -> VoIPService.runServiceTask25(service);
            case 26 -> VoIPService.runServiceTask26(service);
            case 27 -> VoIPService.runServiceTask27(service);
            case 28 -> VoIPService.runServiceTask28(service);
            // A new task needs its own case above this line. Without that case, its mode number
            // lands here and runs runServiceTaskDefault.
            default -> VoIPService.runServiceTaskDefault(service);
        }
    }
}
