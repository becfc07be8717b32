/*
 * Starts stubs/DataService.java as a separate Java process on a free loopback port and returns its
 * base URL. Because base is static and the method synchronized, only the first call in a test JVM
 * launches the process, and later calls get the same address.
 */
package stubs;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * Starts stubs/DataService.java once, on a free loopback port, for the tests that read from it.
 */
public class StubServer {
  private static String base = null;

  /**
   * The stand-in's address, http://127.0.0.1:PORT/ords/.
   */
  public static synchronized String start() throws Exception {
    if (base != null)
      return base;
    int port;
    // Binding to port 0 lets the system pick a free port, and the socket is closed at once so the
    // service can bind that port.
    try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
      port = socket.getLocalPort();
    }
    String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
    // The source file path is relative, so the tests must run from the folder that holds stubs.
    Process process = new ProcessBuilder(java, "stubs/DataService.java", "" + port).inheritIO().start();
    // The shutdown hook stops the service when the test JVM exits.
    Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
    // It tries up to 300 times, 100 ms apart, for about 30 seconds in all. The first connection
    // that succeeds sets base.
    for (int i = 0; i < 300; i++) {
      try (Socket s = new Socket(InetAddress.getLoopbackAddress(), port)) {
        base = "http://127.0.0.1:" + port + "/ords/";
        return base;
      }
      catch (Exception e) {
        Thread.sleep(100);
      }
    }
    throw new IllegalStateException("stubs/DataService.java did not start");
  }
}
