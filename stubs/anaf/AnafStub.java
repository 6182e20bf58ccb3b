/*
 * Stand-in for ANAF's VAT-payer web service, for trying the program's company lookup here, where
 * ANAF's server can't be reached. It answers POSTs of [{"cui": 123, "data": "yyyy-MM-dd"}] on
 * 127.0.0.1 from the made-up companies in a csv. Arguments: [port] [csv].
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AnafStub {
    private static final Map<String, String> companies = new HashMap<>();

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        List<String> lines = Files.readAllLines(Paths.get(args.length > 1 ? args[1] : "stubs/anaf/companies.csv"));
        for (String line : lines.subList(1, lines.size())) {
            Object[] v = line.split(";", -1);
            companies.put((String) v[0], String.format("{\"cui\":%s,\"denumire\":\"%s\",\"adresa\":\"%s\","
                + "\"nrRegCom\":\"%s\",\"telefon\":\"%s\",\"codPostal\":\"%s\",\"scpTVA\":%s}", v));
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", AnafStub::answer);
        server.start();
        System.out.println("ANAF stand-in on http://127.0.0.1:" + port + "/ with " + companies.size() + " companies");
    }

    private static void answer(HttpExchange exchange) throws java.io.IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        StringBuilder found = new StringBuilder();
        StringBuilder notFound = new StringBuilder();
        // Only cui values are read and the request's date is ignored, so any date gets the same
        // csv record, whereas ANAF's service reports a company's data as of the date asked for.
        Matcher m = Pattern.compile("\"cui\"\\s*:\\s*\"?(\\d+)").matcher(body);
        while (m.find()) {
            String company = companies.get(m.group(1));
            StringBuilder list = company != null ? found : notFound;
            list.append(list.length() > 0 ? "," : "").append(company != null ? company : m.group(1));
        }
        byte[] answer = ("{\"cod\":200,\"message\":\"SUCCESS\",\"found\":[" + found + "],\"notFound\":[" + notFound + "]}")
            .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }
}
