package flow;

import Sampler.AnimalFriend;

/** A three-argument function that answers with its first argument. */
public final class CompanionKind implements AnimalFriend {
    public static final CompanionKind firstTraveler = new CompanionKind();

    private CompanionKind() {
    }

    @Override
    public Object compute(Object first, Object second, Object third) {
        return first;
    }
}
