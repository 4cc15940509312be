package com.dalmelin.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Stands in for the ad service the SDK talks to: a small HTTP server on 127.0.0.1 (a free port)
 * that answers every request with the next message it was given (in the order given; "{}" when
 * none is left) and records each request it gets.
 */
public final class AdServerStub {
    final HttpServer server;
    final LinkedList<String> messages = new LinkedList<String>();
    final List<String> requests = new ArrayList<String>();

    private AdServerStub() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                InputStream in = exchange.getRequestBody();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) body.write(buffer, 0, n);
                String message;
                synchronized (AdServerStub.this) {
                    requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI()
                            + (body.size() > 0 ? "\n" + body.toString("UTF-8") : ""));
                    message = messages.isEmpty() ? "{}" : messages.removeFirst();
                }
                byte[] answer = message.getBytes("UTF-8");
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                exchange.sendResponseHeaders(200, answer.length);
                OutputStream out = exchange.getResponseBody();
                out.write(answer);
                out.close();
            }
        });
        server.start();
    }

    /** Starts a server on a free port of 127.0.0.1. */
    public static AdServerStub start() throws IOException {
        return new AdServerStub();
    }

    /** Host and port, as the SDK's SERVER_ADDRESS setting takes them. */
    public String address() {
        return "127.0.0.1:" + server.getAddress().getPort();
    }

    /** Queues a message (JSON text) for the next request. */
    public synchronized void give(String message) {
        messages.add(message);
    }

    /** The requests so far: "METHOD uri", then a newline and the body when there is one. */
    public synchronized List<String> requests() {
        return new ArrayList<String>(requests);
    }

    public void stop() {
        server.stop(0);
    }
}
