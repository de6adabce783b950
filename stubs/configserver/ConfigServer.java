// Stand-in for the app's config server (remote config /ccspk, /blacklist, event uploads /event): a
// small HTTP server on 127.0.0.1. It serves the config held in a JSON settings file, and encrypts
// each reply as ads.Decryptor expects (AES-GCM, fresh 12-byte nonce, 128-bit tag, Base64) with the
// key of the app's settings (config.key in settings.properties).
// Command line: java -cp target/classes configserver.ConfigServer [port] [config file] [blacklisted]
package configserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import ads.AppSettings;

public final class ConfigServer {
    /** The config the app gets when no file is named. */
    public static final String DEFAULT_CONFIG_FILE = "stubs/config.json";

    private final HttpServer server;
    private final File configFile;
    private final boolean blacklisted;
    private final SecretKeySpec key;
    private final SecureRandom random = new SecureRandom();
    /** Each request as "METHOD /path?query", and the body of each event upload, for a test to read. */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    public final List<String> events = new CopyOnWriteArrayList<>();

    private ConfigServer(int port, File configFile, boolean blacklisted) throws IOException {
        this.configFile = configFile;
        this.blacklisted = blacklisted;
        this.key = new SecretKeySpec(Base64.getDecoder().decode(AppSettings.get("config.key")), "AES");
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    /** Port 0 takes a free port; the config file holds one flat JSON object. */
    public static ConfigServer start(int port, File configFile, boolean blacklisted) throws IOException {
        ConfigServer configServer = new ConfigServer(port, configFile, blacklisted);
        configServer.server.start();
        return configServer;
    }

    /** The value for the app's config.server setting. */
    public String address() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
        try (InputStream in = exchange.getRequestBody()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            String data;
            if (path.equals("/ccspk")) {
                data = new String(Files.readAllBytes(configFile.toPath()), StandardCharsets.UTF_8);
            } else if (path.equals("/blacklist")) {
                data = String.valueOf(blacklisted);
            } else if (path.equals("/event")) {
                events.add(body);
                data = "ok";
            } else {
                reply(exchange, 404, "{\"status\":404}");
                return;
            }
            reply(exchange, 200, "{\"status\":200,\"result\":{\"data\":\"" + encrypt(data) + "\"}}");
        } catch (IOException | GeneralSecurityException | RuntimeException e) {
            reply(exchange, 500, "{\"status\":500}");
        }
    }

    private static void reply(HttpExchange exchange, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** nonce (12 bytes) followed by the ciphertext and its 16-byte tag, in Base64 without line breaks. */
    public String encrypt(String plain) throws GeneralSecurityException {
        byte[] nonce = new byte[12];
        random.nextBytes(nonce);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, nonce));
        byte[] sealed = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
        byte[] out = new byte[nonce.length + sealed.length];
        System.arraycopy(nonce, 0, out, 0, nonce.length);
        System.arraycopy(sealed, 0, out, nonce.length, sealed.length);
        return Base64.getEncoder().encodeToString(out);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File file = new File(args.length > 1 ? args[1] : DEFAULT_CONFIG_FILE);
        ConfigServer configServer = start(port, file, args.length > 2 && Boolean.parseBoolean(args[2]));
        System.out.println("config server stand-in: " + configServer.address() + " serving " + file
                + "; run the app with -Dconfig.server=" + configServer.address());
    }
}
