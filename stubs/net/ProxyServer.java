// Stand-in for the video-cache proxy server (the cache is read directly, server.CacheProxyServer): no socket is opened.
package net;

import java.io.IOException;
import java.net.Socket;

import http.HttpException;
import http.HttpRequest;

public class ProxyServer {
    public interface Clients {
        void processRequest(HttpRequest request, Socket socket) throws HttpException, IOException;
    }

    public Object serverSocket;
    public Object executor;

    public Clients clientsFor(String url) {
        return (request, socket) -> {
            throw new HttpException("No proxy for " + url, null);
        };
    }

    public static void closeSocket(Socket socket) {
        try {
            socket.close();
        } catch (IOException ignored) {
            // already closed
        }
    }

    public void onClientFinished() {
    }
}
