package unnamed;

/**
 * One row of the client summary: a client and the sums of its documents.
 */
public final class ClientSummary {
    public String name;
    public String code;
    public String details;
    public double amount;
    public double discount;
    public double tax;
    public double total;
    public double balance;
}
