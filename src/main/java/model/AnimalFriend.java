package model;

/** A peer the account knows by username. */
public interface AnimalFriend {
}
