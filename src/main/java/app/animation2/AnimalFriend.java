/*
 * Forwards each frame-available notification from a SurfaceTexture to BattleUnit.handleFrame with
 * the stored target. Every action value reaches the same call, so the action code does not change
 * what happens.
 */
package app.animation2;

import android.graphics.SurfaceTexture;

public final class AnimalFriend implements SurfaceTexture.OnFrameAvailableListener {

    public final int action;
    public final BattleUnit target;

    public AnimalFriend(int actionType, BattleUnit texture) {
        this.action = actionType;
        this.target = texture;
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture texture) {
        switch (this.action) {
            case 0: {
                BattleUnit.handleFrame(this.target, texture);
                break;
            }
            case 1: {
                BattleUnit.handleFrame(this.target, texture);
                break;
            }
            default: {
                BattleUnit.handleFrame(this.target, texture);
                break;
            }
        }
    }

}
