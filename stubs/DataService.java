// Stand-in for the DST web service that dst/io/dstReadData reads from (the tests of a well, a test
// by its KID, the counties), and a plain stand-in for the user sign-in service of kgs/io/kgsIOUser
// (a user by email and password, or by key). It answers from the files in stubs/data, in the
// readers' XML formats.
// Start: java stubs/DataService.java PORT   (then run with -Ddst.service=http://127.0.0.1:PORT/ords/
// and -Duser.service=http://127.0.0.1:PORT/ords/)
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DataService {
  static File data = new File(new File(DataService.class.getProtectionDomain().getCodeSource()
                                       .getLocation().getPath()).getParentFile(), "data");

  public static void main(String[] args) throws IOException {
    if (args.length > 1)
      data = new File(args[1]);
    HttpServer server = HttpServer.create(
        new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(args[0])), 0);
    server.createContext("/", DataService::answer);
    server.start();
    System.out.println("DataService on port " + server.getAddress().getPort() + " from " + data);
  }

  static void answer(HttpExchange ex) throws IOException {
    String path = ex.getRequestURI().getPath();
    Map<String, String> query = query(ex.getRequestURI().getRawQuery());
    String body;
    if (path.endsWith("dst_test_pkg.getXML"))
      body = test(query.getOrDefault("sKID", ""));
    else if (path.endsWith("dst_search_pkg.getXML"))
      body = search(query.getOrDefault("sKID", ""));
    else if (path.endsWith("dst_well_headers_pkg.getCounties"))
      body = read(new File(data, "counties.xml"));
    else if (path.endsWith("veltemex_users_pkg.getXML"))
      body = user(query);
    else
      body = null;
    byte[] bytes = (body == null ? "Not found" : body).getBytes(StandardCharsets.UTF_8);
    ex.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
    ex.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
    try (OutputStream out = ex.getResponseBody()) {
      out.write(bytes);
    }
  }

  static Map<String, String> query(String raw) {
    Map<String, String> map = new HashMap<>();
    if (raw != null)
      for (String pair : raw.split("&")) {
        int i = pair.indexOf('=');
        if (i > 0)
          map.put(pair.substring(0, i), URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
      }
    return map;
  }

  static String read(File file) throws IOException {
    return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
  }

  /** The test's file, or a test element with only an error when no test has that KID. */
  static String test(String kid) throws IOException {
    File file = new File(new File(data, "dst"), kid + ".xml");
    if (kid.matches("[0-9A-Za-z_-]+") && file.isFile())
      return read(file);
    return "<?xml version=\"1.0\"?>\n<!DOCTYPE test [\n<!ELEMENT test EMPTY>\n"
        + "<!ATTLIST test kid CDATA #IMPLIED well_kid CDATA #IMPLIED error CDATA #IMPLIED>\n]>\n"
        + "<test error=\"No test has the KID " + escape(kid) + "\"/>\n";
  }

  /** One line for each test whose well_kid is the well's KID. */
  static String search(String wellKid) throws IOException {
    StringBuilder rows = new StringBuilder();
    int count = 0;
    File[] files = new File(data, "dst").listFiles((dir, name) -> name.endsWith(".xml"));
    java.util.Arrays.sort(files);
    for (File file : files) {
      String xml = read(file);
      if (!wellKid.equals(attribute(xml, "well_kid")))
        continue;
      count++;
      rows.append("  <test");
      for (String name : new String[] {"kid", "test_no", "strt_depth", "stop_depth", "formation"})
        rows.append(' ').append(name).append("=\"").append(escape(attribute(xml, name))).append('"');
      rows.append("/>\n");
    }
    return "<?xml version=\"1.0\"?>\n<dst_search well_kid=\"" + escape(wellKid) + "\" records=\""
        + count + "\">\n" + rows + "</dst_search>\n";
  }

  /** The user with that email and password, or with that key; else a record with the error. */
  static String user(Map<String, String> query) throws IOException {
    String row = "<data key=\"0\" error=\"No user has that email and password\"/>";
    Matcher m = Pattern.compile("<data [^>]*/>").matcher(read(new File(data, "users.xml")));
    while (m.find()) {
      String user = m.group();
      boolean byKey = query.containsKey("sKEY") && query.get("sKEY").equals(attribute(user, "key"));
      boolean byLogin = query.containsKey("sEmail") && query.get("sEmail").equals(attribute(user, "email"))
          && query.getOrDefault("sPassword", "").equals(attribute(user, "password"));
      if (byKey || byLogin)
        row = user;
    }
    if (query.containsKey("sKEY") && row.contains("error="))
      row = "<data key=\"0\" error=\"No user has that key\"/>";
    return "<?xml version=\"1.0\"?>\n<user records=\"1\">\n  " + row + "\n</user>\n";
  }

  static String attribute(String xml, String name) {
    Matcher m = Pattern.compile("\\s" + name + "=\"([^\"]*)\"").matcher(xml);
    return m.find() ? m.group(1) : "";
  }

  static String escape(String s) {
    return s.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
  }
}
