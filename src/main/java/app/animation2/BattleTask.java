/*
 * Runnable that applies one deferred step to a BattleUnit: actions 0 through 3 call update(false,
 * false) on the target, 4 sets the target's output state to 0 through BattleHelper, and other
 * values set it to 1.
 */
package app.animation2;

public final class BattleTask implements Runnable {

    public final BattleUnit target;
    public final int action;

    public BattleTask(int actionType, BattleUnit target) {
        this.action = actionType;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                this.target.update(false, false);
                break;
            }
            case 1: {
                this.target.update(false, false);
                break;
            }
            case 2: {
                this.target.update(false, false);
                break;
            }
            case 3: {
                this.target.update(false, false);
                break;
            }
            case 4: {
                BattleHelper.setState(this.target.output, 0);
                break;
            }
            // Any action outside 0 to 4, negatives included, lands here, so state 1 is the
            // fallback.
            default: {
                BattleHelper.setState(this.target.output, 1);
                break;
            }
        }
    }

}
