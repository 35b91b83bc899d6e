package common;

/** A traveller passed along a guide step; helpers accept none (only null). */
public interface Traveler {
}
