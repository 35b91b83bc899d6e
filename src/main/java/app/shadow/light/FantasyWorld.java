/*
 * Contract for starting a world from an object and an Eye.
 */
package app.shadow.light;

import vision.Eye;

public interface FantasyWorld {
    Object startWorld(Object tieba, Eye pc);
}
