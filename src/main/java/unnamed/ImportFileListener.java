/*
 * Runs a spreadsheet import when its action fires. It asks for an xls file and a date format, then
 * reads the sheet through XlsReader. An ImportRowHandler sorts the rows into complete and
 * incomplete records. Complete records go to the application for the first work point. Incomplete
 * rows are logged with their line numbers, and the user decides whether to go on without them.
 * Dialogs open over the owner and parent components of the ImportActions context.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JOptionPane;

import jxl.read.biff.BiffException;

import ro.deversoft.utils.noarch.Logger;

final class ImportFileListener implements ActionListener {
    private ImportActions context;

    ImportFileListener(ImportActions context) {
        super();
        this.context = context;
    }

    @Override
    public void actionPerformed(ActionEvent ae) {
        String file = FileDialogs.chooseFile(context.owner,
                "Selectati fisierul de importat", "xls");
        // The format defaults to MM/dd/yyyy. The row handler uses it to parse both date columns.
        String fmt = JOptionPane.showInputDialog(context.owner,
                "Alegeti formatul de data corect !!!", "MM/dd/yyyy");
        Vector fine = new Vector();
        Vector toFix = new Vector();
        Application app = Application.getInstance();
        // Records are always imported into the first work point in the application's list.
        WorkPoint workPoint = (WorkPoint) app.getWorkPoints()
                                         .get(0);

        try {
            // A read error is logged and shown, and nothing is imported.
            XlsReader.read(new File(file), new ImportRowHandler(fmt, fine, toFix), 1);
        } catch (IOException e) {
            Logger.logException(this, e);
            ImportRecord.showMessage(context.parent, e.getMessage(), Messages.eroare);
            return;
        } catch (BiffException e) {
            Logger.logException(this, e);
            ImportRecord.showMessage(context.parent, e.getMessage(), Messages.eroare);
            return;
        }

        // Each incomplete record is logged with its 1-based sheet line before the user is warned.
        if (toFix.size() > 0) {
            for (Iterator it = toFix.iterator(); it.hasNext();) {
                ImportRecord tmp = (ImportRecord) it.next();
                Logger.logWarning(this,
                    "Linia " + tmp.lineNumber + " : " +
                    tmp.toString());
            }

            ImportRecord.showMessage(context.parent,
                "Exista erori la import. Consultati logul pentru detalii",
                Messages.atentie);

            boolean confirm = ImportRecord.confirm(context.parent,
                    "Continuam importul", Messages.confirmare);

            // Declining stops here with nothing imported. Confirming imports only the complete
            // records and drops the rest.
            if (!confirm) {
                return;
            }
        }

        // Reached when every row was complete or after the user confirmed. The success message
        // follows the import call.
        app.importRecords(fine, context.parent, workPoint);
        ImportRecord.showInfo(context.parent,
            Messages.operatieExecutata, Messages.succes);
    }
}
