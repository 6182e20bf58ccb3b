package unnamed;

import ro.deversoft.android.foodtablet.PersFizicaRow;

/**
 * Rates a natural-person row: 0 no problem, 2 no mobile phone, 1 any other problem.
 */
public final class ProblemsEngine {
    public int getStatus(PersFizicaRow row) {
        if (row.client.getTelefonMobil().length() == 0) {
            return 2;
        }

        return (row.client.getProblems().length() > 0) ? 1 : 0;
    }
}
