package unnamed;

import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Reloads a report when its tab is shown.
 */
final class TabReloadListener implements ChangeListener {
    @Override
    public void stateChanged(ChangeEvent e) {
        Application.reload(((JTabbedPane) e.getSource()).getSelectedComponent());
    }
}
