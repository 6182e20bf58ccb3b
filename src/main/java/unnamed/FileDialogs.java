package unnamed;

import java.awt.Component;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * Asks the user for a file with the given extension.
 */
public final class FileDialogs {
    /**
     * Returns the chosen path, or null when the user cancels.
     */
    public static String chooseFile(Component parent, String title, String extension) {
        JFileChooser chooser = new JFileChooser(".");
        chooser.setDialogTitle(title);
        chooser.setFileFilter(new FileNameExtensionFilter(extension, extension));

        if (chooser.showDialog(parent, "OK") != JFileChooser.APPROVE_OPTION) {
            return null;
        }

        return chooser.getSelectedFile().getPath();
    }
}
