// Stand-in for the portal's IPTV panel, which can't be had here: a server (JDK alone) on this machine that
// prints what each device check asked and always refuses. Run: java stubs/PanelServer.java [port]
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;

public class PanelServer {
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            System.out.println("panel refuses: " + exchange.getRequestURI()); // deviceMac, deviceSn, action
            exchange.sendResponseHeaders(403, -1);
            exchange.close();
        });
        server.start();
        System.out.println("panel stand-in on port " + port);
    }
}
