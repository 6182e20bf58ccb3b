package ro.atreides.restaurant.logic;

import unnamed.CompanyInfoService;

/**
 * Holds the services the program was started with; companyInfoService stays null when the
 * company lookup is off.
 */
public final class RestLogic {
    private static final RestLogic instance = new RestLogic();
    public CompanyInfoService companyInfoService;

    public static RestLogic getInstance() {
        return instance;
    }
}
