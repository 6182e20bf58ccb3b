package unnamed;

import javax.swing.JComboBox;

/**
 * A combo box of the localities in the "localitati" setting.
 */
public final class ItemPicker extends JComboBox {
    public ItemPicker() {
        super(Application.getInstance().getLocalitati());
    }
}
