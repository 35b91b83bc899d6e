package secretroles;

/** An amount of money in a currency, in its smallest units (cents). */
public class Coin {
    public final long amount;
    public final String currency;

    public Coin(long amount, String currency) {
        this.amount = amount;
        this.currency = currency;
    }
}
