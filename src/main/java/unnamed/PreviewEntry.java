package unnamed;

/**
 * One row of the import preview.
 */
public final class PreviewEntry {
    public String category;
    public String name;
    public String code;
    public String description;
}
