// Stand-in for the app's two servers, on this machine: the trial server (setup_trial.php and
// update_trial.php, keeping each device's trial) and the post pages (instagram.com/p/CODE/),
// each built from the media files in the folder CODE of a media folder, and those files.
// The app's URLs stay as written: start() points the JVM's HTTP proxy setting at this server.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class StubServer {

    private final HttpServer server;
    private final File mediaDir;
    private final int trialCount;
    private final int trialDelay;
    /** device id -> {id, count, delay} */
    private final Map<String, int[]> trials = new HashMap<String, int[]>();

    /**
     * @param trialCount the downloads a new device's trial gets
     * @param trialDelay the seconds a download waits once the trial is over
     */
    public StubServer(File mediaDir, int trialCount, int trialDelay) throws IOException {
        this.mediaDir = mediaDir;
        this.trialCount = trialCount;
        this.trialDelay = trialDelay;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
    }

    public void start() {
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    public void stop() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        String[] parts = path.split("/");
        File media = parts.length == 4 ? new File(mediaDir, parts[2] + "/" + parts[3]) : null;
        if (path.equals("/setup_trial.php")) {
            reply(exchange, 200, "application/json", setupTrial(query.get("device_id")).getBytes(StandardCharsets.UTF_8));
        } else if (path.equals("/update_trial.php")) {
            reply(exchange, 200, "application/json", updateTrial(query.get("device_id"), query.get("count")).getBytes(StandardCharsets.UTF_8));
        } else if (parts.length == 3 && parts[1].equals("p") && new File(mediaDir, parts[2]).isDirectory()) {
            reply(exchange, 200, "text/html", postPage(parts[2]).getBytes(StandardCharsets.UTF_8));
        } else if (media != null && parts[1].equals("media") && media.isFile()) {
            reply(exchange, 200, parts[3].endsWith(".mp4") ? "video/mp4" : "image/jpeg", Files.readAllBytes(media.toPath()));
        } else {
            reply(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private synchronized String setupTrial(String deviceId) {
        if (deviceId == null) {
            return "{\"success\":false}";
        }
        boolean isNew = !trials.containsKey(deviceId);
        if (isNew) {
            trials.put(deviceId, new int[]{trials.size() + 1, trialCount, trialDelay});
        }
        int[] trial = trials.get(deviceId);
        return "{\"success\":true,\"user\":{\"id\":" + trial[0] + ",\"count\":" + trial[1]
                + ",\"is_new\":" + isNew + ",\"delay\":" + trial[2] + "}}";
    }

    private synchronized String updateTrial(String deviceId, String count) {
        int[] trial = deviceId == null ? null : trials.get(deviceId);
        if (trial == null || count == null || !count.matches("\\d+")) {
            return "{\"success\":false}";
        }
        trial[1] = Integer.parseInt(count);
        return "{\"success\":true}";
    }

    /** The post's page: og:image names its photo, og:video its video where it has one. */
    private String postPage(String code) {
        StringBuilder page = new StringBuilder("<html><head>");
        String[] files = new File(mediaDir, code).list();
        Arrays.sort(files);
        for (String file : files) {
            String property = file.endsWith(".mp4") ? "og:video" : file.endsWith(".jpg") ? "og:image" : null;
            if (property != null) {
                page.append("<meta property=\"").append(property).append("\" content=\"http://instagram.com/media/")
                        .append(code).append('/').append(file).append("\">");
            }
        }
        return page.append("</head><body></body></html>").toString();
    }

    /** Parses the query; the trial values arrive quoted ('...') as the app sends them. */
    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<String, String>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] keyValue = pair.split("=", 2);
                String value = keyValue.length == 2 ? URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8) : "";
                query.put(keyValue[0], value.replaceAll("^'|'$", ""));
            }
        }
        return query;
    }

    private static void reply(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
