package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * An ActionListener whose implementations only write onAction, so they go straight onto buttons.
 */
public interface ActionListener2 extends ActionListener {
    void onAction();

    @Override
    default void actionPerformed(ActionEvent e) {
        onAction();
    }
}
