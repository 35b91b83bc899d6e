/*
 * Mutable holder for one item's position, size, rotation, scale, bounding edges and
 * enabled/visible flags, all public fields with matching getters. set assigns every field in one
 * call and brings rotation into range, while clone returns an independent copy field by field.
 * Fields assigned directly skip that normalization.
 */
package widgets;

public final class EnemyBattle {
    public float x;
    public float top;
    public float height;
    public boolean enabled;
    public boolean visible;
    public float width;
    public float right;
    public float bottom;
    public int rotation;
    public float scaleX;
    public float y;
    public float scaleY;
    public float left;

    public final float getRight() {
        return this.right;
    }

    public final float getHeight() {
        return this.height;
    }

    public final float getX() {
        return this.x;
    }

    /**
     * Builds a new instance with the no-arg constructor instead of calling super.clone, so no
     * Cloneable or CloneNotSupportedException is involved; each of the thirteen fields is copied,
     * including a rotation left unnormalized by direct assignment.
     */
    @Override
    public final EnemyBattle clone() {
        EnemyBattle enemyBattle = new EnemyBattle();
        enemyBattle.enabled = this.enabled;
        enemyBattle.x = this.x;
        enemyBattle.y = this.y;
        enemyBattle.right = this.right;
        enemyBattle.bottom = this.bottom;
        enemyBattle.height = this.height;
        enemyBattle.width = this.width;
        enemyBattle.visible = this.visible;
        enemyBattle.rotation = this.rotation;
        enemyBattle.left = this.left;
        enemyBattle.top = this.top;
        enemyBattle.scaleX = this.scaleX;
        enemyBattle.scaleY = this.scaleY;
        return enemyBattle;
    }

    public final float getScaleY() {
        return this.scaleY;
    }

    public final float getY() {
        return this.y;
    }

    public final float getTop() {
        return this.top;
    }

    public final float getLeft() {
        return this.left;
    }

    /**
     * Parameter order differs from field order (width comes before rotation and height), so
     * positional callers must match this signature exactly.
     */
    public final void set(boolean enabled, float x, float y, float width, int rotation, float height, float scaleX,
            float scaleY, float left, float top, float right, float bottom, boolean visible) {
        this.enabled = enabled;
        this.x = x;
        this.y = y;
        this.height = height;
        this.width = width;
        this.rotation = rotation;
        // Normalize the rotation into [0, 360)
        while (true) {
            int i = this.rotation;
            if (i >= 0) {
                break;
            }
            // Adds one full turn per pass until non-negative, e.g. -30 becomes 330 and -750
            // becomes 330 after three passes; adding to a negative value cannot overflow.
            i += 360;
            this.rotation = i;
        }
        while (true) {
            int i = this.rotation;
            if (i < 360) {
                break;
            }
            // Subtracts one full turn per pass until below 360, e.g. 725 becomes 365 then 5;
            // exactly 360 becomes 0.
            i -= 360;
            this.rotation = i;
        }
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.visible = visible;
    }

    /**
     * Lies in [0, 360) only after set; a direct write to the public field returns unchanged.
     */
    public final int getRotation() {
        return this.rotation;
    }

    public final float getScaleX() {
        return this.scaleX;
    }

    public final float getBottom() {
        return this.bottom;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final float getWidth() {
        return this.width;
    }
}
