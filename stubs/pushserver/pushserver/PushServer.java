// Replacement for the push socket server (the vendor's, which can't be had): a small server on
// this machine that speaks the framing the push SDK reads (4-byte big-endian length + payload; the
// first frame is the client's device id; later payloads are CryptoUtil-encrypted [type][protobuf],
// type 0 Msg, 1 Ping, 2 Ack). It keeps the clients that connected and the acks they sent.
// Run alone: java pushserver.PushServer PORT, then type "<deviceId> <package> <json>" lines to send;
// it prints each client that connects.
package pushserver;

import com.google.protobuf.ByteString;
import com.pingan.papush.push.service.CryptoUtil;
import com.pingan.papush.push.service.pb.Pb;
import com.pingan.papush.push.util.PushUtil;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class PushServer {
    private final ServerSocket server;
    private final Map<String, OutputStream> clients = new ConcurrentHashMap<>();
    public final List<String> acks = new CopyOnWriteArrayList<>();

    public PushServer(int port) throws IOException {
        server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        Thread t = new Thread(this::acceptLoop, "push-server");
        t.setDaemon(true);
        t.start();
    }

    public int getPort() {
        return server.getLocalPort();
    }

    public boolean isConnected(String deviceId) {
        return clients.containsKey(deviceId);
    }

    /** Sends a message to the connected device; returns the message id. */
    public String send(String deviceId, String app, String json) throws Exception {
        String id = UUID.randomUUID().toString().replace("-", "");
        Pb.Msg msg = Pb.Msg.newBuilder().setId(id).setCt(System.currentTimeMillis()).setApp(app)
                .setD(ByteString.copyFromUtf8(json)).build();
        write(deviceId, PushUtil.encodeMessage(msg));
        return id;
    }

    public void ping(String deviceId, long seq) throws Exception {
        write(deviceId, PushUtil.encodeMessage(Pb.Ping.newBuilder().setSeq(seq).build()));
    }

    private void write(String deviceId, byte[] payload) throws Exception {
        OutputStream out = clients.get(deviceId);
        if (out == null) {
            throw new IOException("not connected: " + deviceId);
        }
        synchronized (out) {
            out.write(PushUtil.framePacket(CryptoUtil.encrypt(deviceId, payload)));
            out.flush();
        }
    }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                final Socket s = server.accept();
                new Thread(() -> serve(s), "push-client").start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket s) {
        String deviceId = null;
        OutputStream out = null;
        try {
            DataInputStream in = new DataInputStream(s.getInputStream());
            deviceId = new String(readFrame(in), "UTF-8");
            out = s.getOutputStream();
            clients.put(deviceId, out);
            System.out.println("push client connected: " + deviceId);
            while (true) {
                byte[] data = CryptoUtil.decrypt(deviceId, readFrame(in));
                byte[] body = new byte[data.length - 1];
                System.arraycopy(data, 1, body, 0, body.length);
                if (data[0] == 2) {
                    acks.add(Pb.Ack.parseFrom(body).getId());
                }
            }
        } catch (Exception e) {
            if (deviceId != null) {
                clients.remove(deviceId, out);
            }
        }
    }

    private static byte[] readFrame(DataInputStream in) throws IOException {
        byte[] b = new byte[in.readInt()];
        in.readFully(b);
        return b;
    }

    public void close() throws IOException {
        server.close();
    }

    public static void main(String[] args) throws Exception {
        PushServer ps = new PushServer(Integer.parseInt(args[0]));
        System.out.println("push server on 127.0.0.1:" + ps.getPort());
        BufferedReader r = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = r.readLine()) != null; ) {
            String[] p = line.split(" ", 3);
            try {
                System.out.println("sent " + ps.send(p[0], p[1], p[2]));
            } catch (Exception e) {
                // a device not connected, or a line not "<deviceId> <package> <json>": the console reads on
                System.out.println("not sent: " + e);
            }
        }
        // no console to read (started in the background): go on serving
        Thread.currentThread().join();
    }
}
