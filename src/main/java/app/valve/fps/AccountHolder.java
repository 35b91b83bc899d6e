package app.valve.fps;

/**
 * The per-account access point as this package holds it, with its account number as a field.
 */
public class AccountHolder extends whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder {

    public final int account;

    public AccountHolder(int account) {
        super(account);
        this.account = account;
    }
}
