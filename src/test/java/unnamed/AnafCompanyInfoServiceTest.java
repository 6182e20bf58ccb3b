/*
 * The test class also serves as the handler of a JDK HttpServer on a loopback port, so the service
 * is pointed at a local URL. The handler keeps the last request body and answers with one found
 * record when the body contains "cui":123, otherwise with a notFound list.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Date;
import java.util.Map;
import java.util.Scanner;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;

/**
 * The ANAF lookup against a local server: found gives found[0]'s keys, not found an empty map.
 */
public class AnafCompanyInfoServiceTest implements HttpHandler {
    private String request;

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        // The \\A delimiter makes next() return the whole body as one token.
        request = new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A").next();
        byte[] answer = (request.contains("\"cui\":123")
            ? "{\"found\":[{\"denumire\":\"FIRMA SRL\",\"scpTVA\":true}],\"notFound\":[]}"
            : "{\"found\":[],\"notFound\":[999]}").getBytes("UTF-8");
        exchange.sendResponseHeaders(200, answer.length);
        exchange.getResponseBody().write(answer);
        exchange.close();
    }

    @Test
    public void foundAndNotFound() throws Exception {
        // Port 0 lets the system pick a free port; getAddress reports the real one for the service
        // URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this);
        server.start();
        CompanyInfoService service = new AnafCompanyInfoService("http://127.0.0.1:" +
                server.getAddress().getPort() + "/");

        // Passing "RO 123" requires the service to send cui as the bare number 123, or the handler
        // takes the not-found branch.
        Map found = service.lookup("RO 123", new Date(0));
        assertEquals("FIRMA SRL", found.get("denumire"));
        assertEquals(Boolean.TRUE, found.get("scpTVA"));
        // Date(0) is the epoch; the request must carry it as "data":"1970-01-01".
        assertTrue(request, request.contains("\"data\":\"1970-01-01\""));
        // 999 falls into the notFound answer, for which lookup must give an empty map rather than
        // null.
        assertTrue(service.lookup("999", new Date()).isEmpty());
        server.stop(0);
    }
}
