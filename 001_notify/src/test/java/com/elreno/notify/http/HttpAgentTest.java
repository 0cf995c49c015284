/*
 * Runs a loopback HttpServer that echoes each request's method, raw query, Content-Type and body.
 * It sends GetRequest and PostRequest through HttpAgent to check how parameters are encoded and
 * that any non-200 answer raises.
 */
package com.elreno.notify.http;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.elreno.notify.io.IoUtils;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class HttpAgentTest {

    private static HttpServer server;

    private static String url;

    /**
     * A fresh agent per test instance; the server and url are static and shared by all tests.
     */
    private final HttpAgent agent = new HttpAgent();

    /** Answers "method query content-type body"; a path /NNN answers that status. */
    @BeforeAll
    static void start() throws Exception {
        // Port 0 lets the OS pick a free port, which is read back into url after start.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", x -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            IoUtils.copy(x.getRequestBody(), body);
            String path = x.getRequestURI().getPath();
            // A missing query or Content-Type prints as null, and the expected strings rely on
            // that.
            byte[] out = (x.getRequestMethod() + " " + x.getRequestURI().getRawQuery() + " "
                    + x.getRequestHeaders().getFirst("Content-Type") + " " + body).getBytes(StandardCharsets.UTF_8);
            // The root path has length 1 and answers 200; for example, url + "404" parses to
            // status 404.
            x.sendResponseHeaders(path.length() > 1 ? Integer.parseInt(path.substring(1)) : 200, out.length);
            x.getResponseBody().write(out);
            x.close();
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @AfterAll
    static void stop() {
        server.stop(0);
    }

    private String send(Request req) {
        return new String(agent.send(req), StandardCharsets.UTF_8);
    }

    @Test
    void getAppendsItsParamsInOrderOrNothing() {
        GetRequest get = new GetRequest(url);
        get.putParam(new RequestParam("b", "x y"));
        get.putParam(new RequestParam("a", "1"));
        // Params keep insertion order (b before a), and the space is form-encoded as +. A GET with
        // no params sends no query at all.
        assertEquals("GET b=x+y&a=1 null ", send(get));
        assertEquals("GET null null ", send(new GetRequest(url)));
    }

    @Test
    void postSendsItsParamsAsAFormOrTheSetContent() {
        PostRequest post = new PostRequest(url);
        post.putParam(new RequestParam("p", "1"));
        post.putParam(new RequestParam("q", "2"));
        // With no content type given, POST sends its params as a form body under this default
        // type.
        assertEquals("POST null application/x-www-form-urlencoded;charset=UTF-8 p=1&q=2", send(post));
        post = new PostRequest(url, "UTF-8", "application/json");
        post.putParam(new RequestParam("p", "1"));
        post.setContent("{\"a\":1}".getBytes(StandardCharsets.UTF_8));
        // Once content is set, it is sent in place of the params, under the given type.
        assertEquals("POST null application/json {\"a\":1}", send(post));
        // A POST with neither params nor content makes send throw.
        assertThrows(RuntimeException.class, () -> send(new PostRequest(url)));
    }

    @Test
    void aNonOkAnswerRaises() {
        assertThrows(RuntimeException.class, () -> send(new GetRequest(url + "404")));
        RuntimeException e = assertThrows(RuntimeException.class, () -> send(new GetRequest(url + "302")));
        // The status appears in the cause's message, so a 302 counts as a failure like a 404.
        assertEquals("http code is [302]", e.getCause().getMessage());
    }
}
