package stub.emay;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the Emay SMS gateway: an HTTP server on loopback that speaks the gateway's protocol
 * as SmsEmayServiceImpl speaks it. A request is a POST to /inter/...; its headers name the appId,
 * the charset ("encode") and, with "gzip: on", a gzipped body; the body is the JSON request,
 * gzipped when asked, then AES-encrypted with the app's secret. The answer's "result" header is
 * SUCCESS with the reply JSON, gzipped the same way, then encrypted; or an error code and no body
 * when the appId is unknown or the body does not decrypt or parse.
 * <p>
 * Every SMS sent gets an smsId, costs one from the balance and leaves one status report, which
 * the next getReport hands out once.
 */
public class EmayGatewayServer {

    public static final long INITIAL_BALANCE = 10000;

    private static final String ALGORITHM = "AES/ECB/PKCS5Padding";

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private final HttpServer server;

    private final String appId;

    private final byte[] secretKey;

    private long balance = INITIAL_BALANCE;

    private long lastSmsId;

    private final List<ObjectNode> reports = new ArrayList<ObjectNode>();

    /**
     * Listens on 127.0.0.1 at the port; start() opens it.
     */
    public EmayGatewayServer(int port, String appId, String secretKey) throws IOException {
        this.appId = appId;
        this.secretKey = secretKey.getBytes("UTF-8");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/inter/", this::handle);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized long getBalance() {
        return balance;
    }

    /**
     * The status reports that no getReport has handed out yet.
     */
    public synchronized List<ObjectNode> getReports() {
        return new ArrayList<ObjectNode>(reports);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if (!"POST".equals(exchange.getRequestMethod())) {
                exchange.sendResponseHeaders(405, -1);
                return;
            }
            boolean gzip = "on".equals(exchange.getRequestHeaders().getFirst("gzip"));
            String code = "ERROR-APPID";
            byte[] reply = null;
            if (appId.equals(exchange.getRequestHeaders().getFirst("appId"))) {
                code = "ERROR-REQUEST";
                try {
                    Charset charset = Charset.forName(exchange.getRequestHeaders().getFirst("encode"));
                    byte[] body = cipher(Cipher.DECRYPT_MODE, exchange.getRequestBody().readAllBytes());
                    if (gzip) {
                        body = gunzip(body);
                    }
                    JsonNode request = MAPPER.readTree(new String(body, charset));
                    JsonNode answer = request.isObject() ? answer(exchange.getRequestURI().getPath(), request) : null;
                    if (answer != null) {
                        reply = MAPPER.writeValueAsString(answer).getBytes(charset);
                        if (gzip) {
                            reply = gzip(reply);
                        }
                        reply = cipher(Cipher.ENCRYPT_MODE, reply);
                        code = "SUCCESS";
                    }
                } catch (GeneralSecurityException | IOException | IllegalArgumentException e) {
                    // a body that does not decrypt, inflate or parse, or an unknown charset
                }
            }
            exchange.getResponseHeaders().set("result", code);
            exchange.sendResponseHeaders(200, reply == null ? -1 : reply.length);
            if (reply != null) {
                exchange.getResponseBody().write(reply);
            }
        } finally {
            exchange.close();
        }
    }

    /**
     * The reply JSON for the path, or null for a path the gateway does not serve.
     */
    private synchronized JsonNode answer(String path, JsonNode request) {
        String extendedCode = request.path("extendedCode").textValue();
        ArrayNode sent = MAPPER.createArrayNode();
        switch (path) {
        case "/inter/getBalance":
            return MAPPER.createObjectNode().put("balance", balance);
        case "/inter/getReport":
            ArrayNode handed = MAPPER.createArrayNode().addAll(reports);
            reports.clear();
            return handed;
        case "/inter/sendSingleSMS":
            return send(request.path("mobile").textValue(), request.path("customSmsId").textValue(), extendedCode);
        case "/inter/sendBatchOnlySMS":
            for (JsonNode mobile : request.path("mobiles")) {
                sent.add(send(mobile.textValue(), null, extendedCode));
            }
            return sent;
        case "/inter/sendBatchSMS":
        case "/inter/sendPersonalitySMS":
            for (JsonNode sms : request.path("smses")) {
                sent.add(send(sms.path("mobile").textValue(), sms.path("customSmsId").textValue(), extendedCode));
            }
            return sent;
        default:
            return null;
        }
    }

    /**
     * Takes one SMS: charges it, leaves its status report and gives back its smsId.
     */
    private ObjectNode send(String mobile, String customSmsId, String extendedCode) {
        String smsId = String.valueOf(++lastSmsId);
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        balance--;
        reports.add(MAPPER.createObjectNode().put("extendedCode", extendedCode).put("mobile", mobile)
                .put("customSmsId", customSmsId).put("smsId", smsId).put("state", "DELIVRD")
                .put("desc", "DELIVRD").put("submitTime", now).put("receiveTime", now));
        return MAPPER.createObjectNode().put("mobile", mobile).put("smsId", smsId).put("customSmsId", customSmsId);
    }

    private byte[] cipher(int mode, byte[] data) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        cipher.init(mode, new SecretKeySpec(secretKey, "AES"));
        return cipher.doFinal(data);
    }

    private static byte[] gzip(byte[] data) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
            gzip.write(data);
        }
        return out.toByteArray();
    }

    private static byte[] gunzip(byte[] data) throws IOException {
        try (InputStream in = new GZIPInputStream(new ByteArrayInputStream(data))) {
            return in.readAllBytes();
        }
    }

    /**
     * Arguments: port, appId, secret key (16 bytes for AES-128).
     */
    public static void main(String[] args) throws IOException {
        if (args.length != 3) {
            System.err.println("usage: EmayGatewayServer PORT APP_ID SECRET_KEY");
            return;
        }
        new EmayGatewayServer(Integer.parseInt(args[0]), args[1], args[2]).start();
        System.out.println("Emay gateway stand-in on http://127.0.0.1:" + args[0]);
    }
}
