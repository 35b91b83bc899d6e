/*
 * Plain mutable holder of a raw result list, a timestamp, a nullable Integer score and a flag.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import java.util.ArrayList;

public final class ResultBundle {
    public long createdAt;
    public Integer score;
    public boolean done;
    public ArrayList results;

    public ResultBundle() {
    }
}
