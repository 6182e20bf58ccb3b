package unnamed;

/**
 * A work point (puncte_lucru row) that documents belong to.
 */
public final class WorkPoint {
    public int id;
    public String denumire;

    @Override
    public String toString() {
        return denumire;
    }
}
