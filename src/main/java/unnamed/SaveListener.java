package unnamed;

/**
 * Told by an add/edit panel once its client is stored.
 */
public interface SaveListener {
    void onSave();
}
