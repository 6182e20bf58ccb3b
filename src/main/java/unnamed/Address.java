package unnamed;

/**
 * A postal address, as the text of the address field.
 */
public final class Address {
    private String text;

    public Address(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
