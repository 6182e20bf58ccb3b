/*
 * Carries the fields of one imported document line, and offers static wrappers for the warning,
 * information and yes/no dialogs that the export and print code reuses.
 */
package unnamed;

import java.awt.Component;
import java.util.Date;

import javax.swing.JOptionPane;

/**
 * One document read from an import sheet; lineNumber is its 1-based line. Also holds the message
 * boxes the listeners show.
 */
public final class ImportRecord {
    public int lineNumber;
    public String name;
    public String code;
    public String description;
    public String reference;
    /**
     * A boxed Double, so the amount can be null where the line gives none.
     */
    public Double amount;
    public String notes;
    public Date issueDate;
    public Date paymentDate;

    @Override
    public String toString() {
        // Joins the eight data fields with "; " in declaration order, null fields printing as
        // "null"; lineNumber is left out.
        return name + "; " + code + "; " + description + "; " + reference + "; " + amount + "; " +
        notes + "; " + issueDate + "; " + paymentDate;
    }

    public static void showMessage(Component parent, String message, String title) {
        JOptionPane.showMessageDialog(parent, message, title, JOptionPane.WARNING_MESSAGE);
    }

    public static void showInfo(Component parent, String message, String title) {
        JOptionPane.showMessageDialog(parent, message, title, JOptionPane.INFORMATION_MESSAGE);
    }

    /**
     * True only for Yes; No or closing the dialog both give false.
     */
    public static boolean confirm(Component parent, String message, String title) {
        return JOptionPane.showConfirmDialog(parent, message, title, JOptionPane.YES_NO_OPTION) ==
        JOptionPane.YES_OPTION;
    }
}
