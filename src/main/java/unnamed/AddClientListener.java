package unnamed;

import javax.swing.JFrame;
import javax.swing.JTabbedPane;

/**
 * The "Adauga persoana ..." menu items: open the dialog for a new client, then reload the tab
 * that is shown.
 */
final class AddClientListener implements ActionListener2 {
    private JFrame frame;
    private Application app;
    private JTabbedPane tabs;
    private boolean pj;

    AddClientListener(JFrame frame, Application app, JTabbedPane tabs, boolean pj) {
        this.frame = frame;
        this.app = app;
        this.tabs = tabs;
        this.pj = pj;
    }

    @Override
    public void onAction() {
        new ClientEditDialog(frame, app, null, pj, new ClientPanelFactory());
        Application.reload(tabs.getSelectedComponent());
    }
}
