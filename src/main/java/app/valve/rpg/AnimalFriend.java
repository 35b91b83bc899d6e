package app.valve.rpg;

import app.valve.fps.AccountHolder;

/**
 * The scope a suspended request runs in: the account it is made for.
 */
public class AnimalFriend {

    public AccountHolder accountHolder;

    public AnimalFriend(AccountHolder accountHolder) {
        this.accountHolder = accountHolder;
    }
}
