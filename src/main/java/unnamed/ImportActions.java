package unnamed;

import java.awt.Component;
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * The "Import" tab: one button that imports documents from an xls file.
 */
public final class ImportActions extends JPanel {
    JFrame owner;
    Component parent;

    public ImportActions(JFrame owner) {
        super(new FlowLayout(FlowLayout.LEFT));
        this.owner = owner;
        this.parent = this;

        JButton importXls = new JButton("Import din xls");
        importXls.addActionListener(new ImportFileListener(this));
        add(importXls);
    }
}
