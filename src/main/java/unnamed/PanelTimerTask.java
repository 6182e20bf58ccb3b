package unnamed;

import java.util.TimerTask;

import javax.swing.SwingUtilities;

import ro.atreides.clienti.gui.ClientiAddEditPanel;

/**
 * Moves the focus into the panel's first field; scheduled on a Timer, it does so on the Swing
 * thread.
 */
public final class PanelTimerTask extends TimerTask {
    private ClientiAddEditPanel panel;

    public PanelTimerTask(ClientiAddEditPanel panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        if (!SwingUtilities.isEventDispatchThread()) {
            SwingUtilities.invokeLater(this);
        } else {
            panel.getFirstField().requestFocusInWindow();
        }
    }
}
