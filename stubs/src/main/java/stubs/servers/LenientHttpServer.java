/*
 * Part of the stand-in servers for tries and tests (used by TranslateServer, which replaces the
 * public translate endpoint).
 *
 * A client that builds the translate URL by hand and percent-encodes only spaces makes the JDK's
 * HttpURLConnection send request lines such as "GET /translate_a/single?...&q=à%20^~^ HTTP/1.1"
 * with raw UTF-8 bytes and characters that java.net.URI refuses ('^', '"', '[', ...). The plain
 * com.sun.net.httpserver.HttpServer answers those with "400 URISyntaxException thrown" before any
 * handler runs, whereas the public service accepts them. This HttpServer is therefore a small
 * front: it listens on the given address, percent-encodes every byte of the request target that
 * a URI may not hold, asks for "Connection: close", and relays the request to an ordinary
 * HttpServer on a private loopback port, whose contexts, handlers and executor it exposes.
 */
package stubs.servers;

import com.sun.net.httpserver.HttpContext;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;

public final class LenientHttpServer extends HttpServer {

    private static final int MAX_HEAD = 64 * 1024;

    private final HttpServer backend;
    private final ServerSocket front;
    private volatile boolean running;

    private LenientHttpServer(HttpServer backend, ServerSocket front) {
        this.backend = backend;
        this.front = front;
    }

    /** Creates (not yet started) a lenient server on addr; port 0 picks a free port. */
    public static LenientHttpServer create(InetSocketAddress addr) throws IOException {
        HttpServer backend = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        ServerSocket front = new ServerSocket();
        front.setReuseAddress(true);
        front.bind(addr, 50);
        return new LenientHttpServer(backend, front);
    }

    @Override
    public void bind(InetSocketAddress addr, int backlog) throws IOException {
        throw new IOException("already bound to " + getAddress());
    }

    @Override
    public void start() {
        backend.start();
        running = true;
        Thread acceptor = new Thread(this::acceptLoop, "lenient-http-accept");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    @Override
    public void setExecutor(Executor executor) {
        backend.setExecutor(executor);
    }

    @Override
    public Executor getExecutor() {
        return backend.getExecutor();
    }

    @Override
    public void stop(int delay) {
        running = false;
        try {
            front.close();
        } catch (IOException ignored) {
            // closing anyway
        }
        backend.stop(delay);
    }

    @Override
    public HttpContext createContext(String path, HttpHandler handler) {
        return backend.createContext(path, handler);
    }

    @Override
    public HttpContext createContext(String path) {
        return backend.createContext(path);
    }

    @Override
    public void removeContext(String path) {
        backend.removeContext(path);
    }

    @Override
    public void removeContext(HttpContext context) {
        backend.removeContext(context);
    }

    @Override
    public InetSocketAddress getAddress() {
        return (InetSocketAddress) front.getLocalSocketAddress();
    }

    private void acceptLoop() {
        while (running) {
            Socket client;
            try {
                client = front.accept();
            } catch (IOException e) {
                if (!running) {
                    return;
                }
                continue;
            }
            Thread t = new Thread(() -> relay(client), "lenient-http-conn");
            t.setDaemon(true);
            t.start();
        }
    }

    private void relay(Socket client) {
        try (Socket c = client) {
            c.setSoTimeout(30_000);
            InputStream cin = c.getInputStream();
            byte[] head = readHead(cin);
            if (head == null) {
                return;
            }
            byte[] rewritten = rewriteHead(head);
            InetSocketAddress b = backend.getAddress();
            try (Socket be = new Socket(InetAddress.getLoopbackAddress(), b.getPort())) {
                OutputStream bout = be.getOutputStream();
                bout.write(rewritten);
                bout.flush();
                // any request body, then the whole response (the backend closes after it)
                Thread up = new Thread(() -> pump(cin, bout), "lenient-http-up");
                up.setDaemon(true);
                up.start();
                pump(be.getInputStream(), c.getOutputStream());
            }
        } catch (IOException ignored) {
            // the client or backend went away
        }
    }

    private static void pump(InputStream in, OutputStream out) {
        byte[] buf = new byte[8192];
        try {
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
                out.flush();
            }
        } catch (SocketException ignored) {
            // closed
        } catch (IOException ignored) {
            // closed
        }
    }

    /** Reads the request line and headers (through the empty line), or null at end of stream. */
    private static byte[] readHead(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        int state = 0;
        while (b.size() < MAX_HEAD) {
            int c = in.read();
            if (c < 0) {
                return b.size() == 0 ? null : b.toByteArray();
            }
            b.write(c);
            if (c == '\n') {
                state++;
                if (state == 2) {
                    return b.toByteArray();
                }
            } else if (c != '\r') {
                state = 0;
            }
        }
        return b.toByteArray();
    }

    /** Escapes the request target and replaces any Connection header with "Connection: close". */
    static byte[] rewriteHead(byte[] head) {
        int eol = 0;
        while (eol < head.length && head[eol] != '\n') {
            eol++;
        }
        int lineEnd = eol > 0 && head[eol - 1] == '\r' ? eol - 1 : eol;
        int sp1 = indexOf(head, (byte) ' ', 0, lineEnd);
        int sp2 = lastIndexOf(head, (byte) ' ', lineEnd);
        ByteArrayOutputStream out = new ByteArrayOutputStream(head.length + 64);
        if (sp1 < 0 || sp2 <= sp1) {
            out.write(head, 0, lineEnd);
        } else {
            out.write(head, 0, sp1 + 1);
            escapeTarget(head, sp1 + 1, sp2, out);
            out.write(head, sp2, lineEnd - sp2);
        }
        out.write('\r');
        out.write('\n');
        String rest = new String(head, Math.min(eol + 1, head.length), Math.max(0, head.length - eol - 1),
                StandardCharsets.ISO_8859_1);
        for (String line : rest.split("\r?\n")) {
            if (line.isEmpty() || line.regionMatches(true, 0, "connection:", 0, 11)
                    || line.regionMatches(true, 0, "keep-alive:", 0, 11)) {
                continue;
            }
            byte[] l = line.getBytes(StandardCharsets.ISO_8859_1);
            out.write(l, 0, l.length);
            out.write('\r');
            out.write('\n');
        }
        // Each request thus gets its own connection, whereas the plain JDK server keeps
        // connections open between requests.
        byte[] close = "Connection: close\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        out.write(close, 0, close.length);
        return out.toByteArray();
    }

    private static void escapeTarget(byte[] b, int from, int to, ByteArrayOutputStream out) {
        for (int i = from; i < to; i++) {
            int c = b[i] & 0xff;
            boolean ok;
            if (c == '%') {
                ok = i + 2 < to && Character.digit(b[i + 1], 16) >= 0 && Character.digit(b[i + 2], 16) >= 0;
            } else {
                ok = c > 0x20 && c < 0x7f && "\"<>\\^`{|}[]".indexOf(c) < 0;
            }
            if (ok) {
                out.write(c);
            } else {
                byte[] e = String.format("%%%02X", c).getBytes(StandardCharsets.ISO_8859_1);
                out.write(e, 0, e.length);
            }
        }
    }

    private static int indexOf(byte[] b, byte v, int from, int to) {
        for (int i = from; i < to; i++) {
            if (b[i] == v) {
                return i;
            }
        }
        return -1;
    }

    private static int lastIndexOf(byte[] b, byte v, int to) {
        for (int i = to - 1; i >= 0; i--) {
            if (b[i] == v) {
                return i;
            }
        }
        return -1;
    }
}
