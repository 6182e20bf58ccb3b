/*
 * Sends one company lookup to the configured URL and returns the first matching record as a Map.
 * Any failure, whether in the CUI text, the network or the JSON, is logged and yields an empty
 * Map. That is the same result as no match, so callers can only test whether the map is empty.
 */
package unnamed;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import ro.deversoft.utils.noarch.Logger;

/**
 * Looks companies up in ANAF's VAT-payer web service at the "anaf.url" setting: POSTs
 * [{"cui": digits, "data": "yyyy-MM-dd"}] and returns the keys of the first "found" entry.
 */
public final class AnafCompanyInfoService implements CompanyInfoService {
    private String url;

    public AnafCompanyInfoService(String url) {
        this.url = url;
    }

    @Override
    public Map lookup(String cui, Date date) {
        try {
            JSONObject query = new JSONObject();
            // Non-digits are stripped, so "RO 123" becomes 123. A CUI with no digits makes
            // parseLong throw, and the method returns an empty map.
            query.put("cui", Long.parseLong(cui.replaceAll("\\D", "")));
            query.put("data", new SimpleDateFormat("yyyy-MM-dd").format(date));

            HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
            con.setRequestMethod("POST");
            con.setRequestProperty("Content-Type", "application/json");
            con.setDoOutput(true);

            OutputStream out = con.getOutputStream();
            // The body is an array that holds the single query object.
            out.write(new JSONArray().put(query).toString().getBytes("UTF-8"));
            out.close();

            // An HTTP error status makes this call throw, which ends in the empty map.
            InputStream in = con.getInputStream();
            JSONArray found = new JSONObject(new JSONTokener(in)).optJSONArray("found");
            in.close();

            // Only the first entry of found is used.
            if ((found != null) && (found.length() > 0)) {
                return found.getJSONObject(0).toMap();
            }
        } catch (Exception e) {
            Logger.logException(this, e);
        }

        return new HashMap();
    }
}
