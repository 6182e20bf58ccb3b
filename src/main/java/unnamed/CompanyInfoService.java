package unnamed;

import java.util.Date;
import java.util.Map;

/**
 * Looks a company up by its CUI. The map is empty when nothing is found, never null.
 */
public interface CompanyInfoService {
    Map lookup(String cui, Date date);
}
